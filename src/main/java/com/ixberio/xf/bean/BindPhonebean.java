package com.ixberio.xf.bean;

/**
 * 绑定手机号的返回：与账号密码登录的返回相同
 */
public class BindPhonebean extends AccountPasswLoginbean {
}
