package com.ixberio.xf.bean;

/**
 * 提交 VIP 订单的返回：与再次支付订单的返回相同（支付方式与支付参数）
 */
public class SubmitVipOrderbean extends PayOrderAgainbean {
}
