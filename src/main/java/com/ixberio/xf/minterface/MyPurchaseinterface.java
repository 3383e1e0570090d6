/*
 * Extends HttpIncite<BaseData> with three methods: two receive lists, of first-level goods
 * categories and of label entries, and one takes no argument. The two list methods match
 * PublishGoodsinterface's signatures exactly, so one class can serve both.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;

import java.util.List;

public interface MyPurchaseinterface extends HttpIncite<BaseData> {
    void updateGoodsCategoryLevel(List<GoodsCategoryLevelbean.DataBean.GoodsCategoryLevelOneListBean> list);

    void updateAllLabelList(List<AllLabelListbean.DataBean.LabelListBean> list);

    void publishPurchaseSuccess();

}
