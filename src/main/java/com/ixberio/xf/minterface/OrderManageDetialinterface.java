/*
 * Extends HttpIncite<BaseData>. Its first method takes the OrderBean nested inside
 * SellerOrderDetailbean.DataBean, not the DataBean itself, and its other two take nothing and
 * repeat OrderManageinterface's.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SellerOrderDetailbean;

public interface OrderManageDetialinterface extends HttpIncite<BaseData> {
    void uodateSellerOrderDetail(SellerOrderDetailbean.DataBean.OrderBean orderBean);

    void deliverOrderSuccess();

    void codeOrderSuccess();

}
