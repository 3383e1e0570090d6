/*
 * View callback handed a list of SelectHotExhibitionListbean hot exhibition entries, besides the
 * inherited HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.SelectHotExhibitionListbean;

import java.util.List;

public interface HotExhibitioninterface extends HttpIncite<BaseData> {
    void updateSelectHotExhibitionList(List<SelectHotExhibitionListbean.DataBean.HotExhibitionListBean> hotExhibitionList);
}
