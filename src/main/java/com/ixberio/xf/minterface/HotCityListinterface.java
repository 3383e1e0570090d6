/*
 * View callback handed a list of HotCityListbean hot city entries, besides the inherited
 * HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.HotCityListbean;

import java.util.List;

public interface HotCityListinterface extends HttpIncite<BaseData> {
    void updaHotCityList(List<HotCityListbean.DataBean.HotCityListBean> hotCityListBeanList);
}
