/*
 * Extends HttpIncite<BaseData> with two list-receiving methods, for first-level goods categories
 * and for labels, shared with MyPurchaseinterface, plus one argument-free method named for a goods
 * publish.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;

import java.util.List;

public interface PublishGoodsinterface extends HttpIncite<BaseData> {
    void updateGoodsCategoryLevel(List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> list);

    void updateAllLabelList(List<AllLabelListbean.DataBean.LabelListBean> list);

    void updatepublishGoodsSuccess();

}
