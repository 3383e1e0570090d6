/*
 * Extends HttpIncite<BaseData> with a method receiving EllerOrderListbean order entries and two
 * argument-free methods identical to those in OrderManageDetialinterface.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.EllerOrderListbean;

import java.util.List;

public interface OrderManageinterface extends HttpIncite<BaseData> {
    void updateEllerOrderList(List<EllerOrderListbean.DataBean.OrderListBean> list);

    void deliverOrderSuccess();

    void codeOrderSuccess();

}
