/*
 * Callback contract a view implements to be handed a list of brand entries, on top of the
 * HttpIncite<BaseData> callbacks it inherits.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.GoodsBrandListbean;

import java.util.List;

public interface Brandlistinterface extends HttpIncite<BaseData> {
    void updateGoodsBrandList(List<GoodsBrandListbean.DataBean.BrandListBean> brandListBeans);
}
