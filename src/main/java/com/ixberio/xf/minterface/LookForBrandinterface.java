/*
 * View callback with two list entry points, goods category entries and brand entries; the category
 * type is the one HomeTypelistinterface also receives.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.BrandListbean;
import com.ixberio.xf.bean.GoodsCategorybean;

import java.util.List;

public interface LookForBrandinterface extends HttpIncite<BaseData> {
    void updateGoodsCategoryList(List<GoodsCategorybean.DataBean.GoodsCategoryListBean> beans);

    void updateBrandList(List<BrandListbean.DataBean.BrandListBean> beans);
}
