/*
 * View callback handed two lists, hot search entries and search history entries, plus a
 * no-argument method that reports by being called.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.HotSearchbean;
import com.ixberio.xf.bean.SearchHistoryListbean;

import java.util.List;

public interface HomeSearchinterface extends HttpIncite<BaseData> {
    void updateHotSearch(List<HotSearchbean.DataBean.HotSearchListBean> list);

    void updateSearchHistoryList(List<SearchHistoryListbean.DataBean.SearchHistoryListBean> list);

    void updateSearchHistoryDelete();
}
