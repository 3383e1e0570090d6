/*
 * Extends HttpIncite<BaseData> with one method receiving PurchaseCollectionBean entries nested in
 * MyPurchaseCollectionbean's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.MyPurchaseCollectionbean;

import java.util.List;

public interface PurchaseCollectioninterface extends HttpIncite<BaseData> {
    void updateMyPurchaseCollection(List<MyPurchaseCollectionbean.DataBean.PurchaseCollectionBean> list);

}
