/*
 * View callback handed a list of goods category entries (the type HomeTypelistinterface and
 * LookForBrandinterface also get) and two single DataBean objects, for store brand icons and
 * goods.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsStoreBrandIconbean;
import com.ixberio.xf.bean.LookgoodsListbean;

import java.util.List;

public interface LookProductinterface extends HttpIncite<BaseData> {
    void updateGoodsCategoryList(List<GoodsCategorybean.DataBean.GoodsCategoryListBean> goodsCategoryListBeans);

    void updateGoodsStoreBrandIcon(GoodsStoreBrandIconbean.DataBean data);

    void updateLookgoodsList(LookgoodsListbean.DataBean data);
}
