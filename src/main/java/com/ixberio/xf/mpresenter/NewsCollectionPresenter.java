/*
 * Fetches the user's collected news using a caller-supplied parameter map plus the stored token,
 * and passes the resulting list to the view. There is a single request type, so doPost is called
 * without a flag and success handles every response the same way.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.NewsCollectionbean;
import com.ixberio.xf.minterface.NewsCollectioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class NewsCollectionPresenter extends HttpPresenter<NewsCollectioninterface> {

    public NewsCollectionPresenter(NewsCollectioninterface newsCollectioninterface) {
        super(newsCollectioninterface);
    }

    HttpModel<NewsCollectionbean> newsCollectionbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, NewsCollectioninterface newsCollectioninterface, BaseData baseData) {
        // Reads the parsed body from the model. If its payload is null, the view is not updated.
        NewsCollectionbean.DataBean data = newsCollectionbeanHttpModel.getData().getData();
        if (data == null) {
            return;
        }
        newsCollectioninterface.updateNewsCollection(data.getNewsCollection());
    }

    /**
     * 资讯收藏列表
     */
    public void mynewsCollection(Map<String, Object> map) {

        Call<NewsCollectionbean> call = newsCollectionbeanHttpModel.netApi().
                mynewsCollection(UserSp.getInstance().getTO_KEN(), map);

        newsCollectionbeanHttpModel.doPost(call);
    }

}
