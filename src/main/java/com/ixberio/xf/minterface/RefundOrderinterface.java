/*
 * Extends HttpIncite<BaseData> with a buyer-order DataBean method, whose signature matches
 * OrderDetialinterface's, and two argument-free refund notifications.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BuyerOrderDetaibean;

public interface RefundOrderinterface  extends HttpIncite<BaseData>{
    void upadteBuyerOrderDetai(BuyerOrderDetaibean.DataBean message);

    void upadterefundOrderSuccess();

    void upadterefundOrderAgainSuccess();

}
