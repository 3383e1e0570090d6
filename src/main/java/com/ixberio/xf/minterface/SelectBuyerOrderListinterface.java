/*
 * Extends HttpIncite<BaseData> with eight methods. The first receives a list of buyer order
 * entries. The other seven match OrderDetialinterface's signatures exactly, covering cancel
 * reasons, a pay-again DataBean, an order-code String and four argument-free notifications.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.SelectBuyerOrderListbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;

import java.util.List;

public interface SelectBuyerOrderListinterface extends HttpIncite<BaseData> {
    void updateSelectBuyerOrderList(List<SelectBuyerOrderListbean.DataBean.OrderListBean> list);

    void updatecancelOrderSuccess();

    void updateconfirmOrderSuccess();

    void updateremindOrderSuccess();

    void updateSelectCancelReasonList(List<SelectCancelReasonListbean.DataBean.ReasonListBean> list);

    void upatePayOrderAgain(PayOrderAgainbean.DataBean message);

    /**
     * The only method here taking a plain String; changing it means changing OrderDetialinterface
     * too if one class implements both.
     */
    void updateCreateOrderCodeSuccess(String string);

    void updatesendOrderCodeSuccess();


}
