/*
 * View callback with five list entry points, each handed entries of a different bean type: home
 * page items, purchases, brand icons, goods categories and displayed goods.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.GoodsBrandIconbean;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsDisplayListbean;
import com.ixberio.xf.bean.HomeTypelistbean;
import com.ixberio.xf.bean.PurchaseListbean;

import java.util.List;

public interface HomeTypelistinterface extends HttpIncite<BaseData> {
    void updateHomeTypelist(List<HomeTypelistbean.DataBean.HomePageListBean> list);

    void updatePurchaseList(List<PurchaseListbean.DataBean.PurchaseListBean> list);

    void updateGoodsBrandIcon(List<GoodsBrandIconbean.DataBean.BrandListBean> list);

    /**
     * This GoodsCategorybean entry type is the same one that LookForBrandinterface and
     * LookProductinterface receive.
     */
    void updateGoodsCategoryList(List<GoodsCategorybean.DataBean.GoodsCategoryListBean> list);

    /**
     * isLastpage receives the reply's hasMore flag.
     */
    void updateGoodsDisplayList(List<GoodsDisplayListbean.DataBean.GoodsListBean> list, boolean isLastpage);
}
