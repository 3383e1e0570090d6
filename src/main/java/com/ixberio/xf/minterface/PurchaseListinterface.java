/*
 * Extends HttpIncite<BaseData> with one method receiving the PurchaseListBean entries of
 * PurchaseListsbean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.PurchaseListsbean;

import java.util.List;

public interface PurchaseListinterface extends HttpIncite<BaseData> {
    void updatePurchaseLists(List<PurchaseListsbean.DataBean.PurchaseListBean> list);

}
