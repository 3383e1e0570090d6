/*
 * Extends HttpIncite<BaseData> with one method receiving a single SelectRefundOrderDetailbean
 * DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;

public interface RefundOrdertinterface extends HttpIncite<BaseData> {

        void updateSelectRefundOrderDetail(SelectRefundOrderDetailbean.DataBean message);


}
