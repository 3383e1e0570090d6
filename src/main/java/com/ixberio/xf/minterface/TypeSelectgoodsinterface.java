/*
 * Extends HttpIncite<BaseData> with two list methods. One takes CategoryListBean entries from
 * SelectGoodsListbean, and the other takes GoodsListBean entries from the separate
 * SelectTabGoodsListbeans class.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectGoodsListbean;
import com.ixberio.xf.bean.SelectTabGoodsListbeans;

import java.util.List;

public interface TypeSelectgoodsinterface extends HttpIncite<BaseData> {

    void updateSelectGoodsList(List<SelectGoodsListbean.DataBean.CategoryListBean> list);

    void updateSelectTabGoodsList(List<SelectTabGoodsListbeans.DataBean.GoodsListBean> list);

}
