/*
 * Extends HttpIncite<BaseData> with one method receiving NewPurchaseListBean entries nested in
 * SelectNewPurchaseListbean.DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectNewPurchaseListbean;

import java.util.List;

public interface RequestPayinterface extends HttpIncite<BaseData> {
    void updateSelectNewPurchaseList(List<SelectNewPurchaseListbean.DataBean.NewPurchaseListBean> list);

}
