/*
 * View callback handed a list of GoodsCollectionbean goods collection entries, besides the
 * inherited HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.GoodsCollectionbean;

import java.util.List;

public interface GoodsFragmentinterface extends HttpIncite<BaseData> {
    void uopdateGoodsCollecti(List<GoodsCollectionbean.DataBean.GoodsCollectionBean> goodsCollectionBeanss);
}
