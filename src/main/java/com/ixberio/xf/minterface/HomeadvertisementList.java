/*
 * View callback handed a list of AdvertisementListbean advertisement entries, besides the
 * inherited HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.AdvertisementListbean;

import java.util.List;

public interface HomeadvertisementList extends HttpIncite<BaseData> {
    void updateAdvertisementList(List<AdvertisementListbean.DataBean.AdvertisementListBean> list);
}
