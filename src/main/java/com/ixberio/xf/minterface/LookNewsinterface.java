/*
 * View callback with two list entry points, one for news type entries and one for news entries,
 * besides the inherited HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.NewsListbean;
import com.ixberio.xf.bean.NewsTypeListbean;

import java.util.List;

public interface LookNewsinterface extends HttpIncite<BaseData> {
    void updateNewsTypeList(List<NewsTypeListbean.DataBean.NewsTypeListBean> dataBean);

    void updateNewsList(List<NewsListbean.DataBean.NewsListBean> dataBean);
}
