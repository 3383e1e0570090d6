/*
 * Extends HttpIncite<BaseData> with eight methods around one order: a detail DataBean, cancel
 * reasons as a list, a pay-again DataBean, an order-code String, and four argument-free
 * notifications. Apart from the detail method, every signature repeats one in
 * SelectBuyerOrderListinterface.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;

import java.util.List;

public interface OrderDetialinterface extends HttpIncite<BaseData> {
    /**
     * RefundOrderinterface declares this same method, so a body written for one fits the other.
     */
    void upadteBuyerOrderDetai(BuyerOrderDetaibean.DataBean message);

    void updatecancelOrderSuccess();

    void updateconfirmOrderSuccess();

    void updateremindOrderSuccess();

    void updateSelectCancelReasonList(List<SelectCancelReasonListbean.DataBean.ReasonListBean> list);

    void upatePayOrderAgain(PayOrderAgainbean.DataBean message);

    /**
     * The only method here taking a plain String rather than a bean or a list.
     */
    void updateCreateOrderCodeSuccess(String string);

    void updatesendOrderCodeSuccess();
}
