/*
 * Extends HttpIncite<BaseData> with one method receiving GoodsCollectionBean entries from
 * StoreCollectionbean's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.StoreCollectionbean;

import java.util.List;

public interface StoreFragementinterface extends HttpIncite<BaseData> {
    void updateStoreCollection(List<StoreCollectionbean.DataBean.GoodsCollectionBean> list);

}
