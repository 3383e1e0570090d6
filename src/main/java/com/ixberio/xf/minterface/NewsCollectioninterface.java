/*
 * Extends HttpIncite<BaseData> with one method that receives NewsCollectionBean entries from
 * NewsCollectionbean's DataBean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.NewsCollectionbean;

import java.util.List;

public interface NewsCollectioninterface extends HttpIncite<BaseData> {
    void updateNewsCollection(List<NewsCollectionbean.DataBean.NewsCollectionBean> list);

}
