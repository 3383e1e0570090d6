/*
 * Extends HttpIncite<BaseData> with a method receiving one news-detail DataBean and two
 * argument-free methods named for collecting and giving up.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.NewsDetailbean;

public interface NewsDetailinterface extends HttpIncite<BaseData> {
    void updateNewsDetail(NewsDetailbean.DataBean message);

    void newsCollectionSuccess();

    void newsGiveUpSuccess();


}
