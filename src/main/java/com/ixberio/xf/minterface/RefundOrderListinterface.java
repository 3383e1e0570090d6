/*
 * Extends HttpIncite<BaseData> with one method receiving the OrderListBean entries nested in
 * SelectRefundOrderlistbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectRefundOrderlistbean;

import java.util.List;

public interface RefundOrderListinterface extends HttpIncite<BaseData> {

    void upodateSelectRefundOrderlist(List<SelectRefundOrderlistbean.DataBean.OrderListBean> list);

}
