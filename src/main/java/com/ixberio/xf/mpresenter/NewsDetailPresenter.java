/*
 * Loads a news article and lets the user collect or like it. newsDetail sends userId and newsId in
 * the body without a token. newsCollection and newsGiveUp send the token as a separate argument
 * with only newsId in the body. Collect and like share one HttpModel, so only their flags, "2" and
 * "3", tell their responses apart in success.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.NewsDetailbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.NewsDetailinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class NewsDetailPresenter extends HttpPresenter<NewsDetailinterface> {

    public NewsDetailPresenter(NewsDetailinterface newsDetailinterface) {
        super(newsDetailinterface);
    }

    HttpModel<NewsDetailbean> newsDetailbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, NewsDetailinterface newsDetailinterface, BaseData baseData) {
        switch (flag.flagString) {
            case "1":
                // The payload from the detail model goes to the view directly, even when it is
                // null.
                newsDetailinterface.updateNewsDetail(newsDetailbeanHttpModel.getData().getData());

                break;
            case "2":
                newsDetailinterface.newsCollectionSuccess();
                break;
            case "3":
                newsDetailinterface.newsGiveUpSuccess();
                break;
        }
    }

    /**
     * 资讯详细
     */
    public void newsDetail(int newsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("newsId", newsId);


        Call<NewsDetailbean> call = newsDetailbeanHttpModel.netApi().
                newsDetail(map);

        newsDetailbeanHttpModel.doPost(call, "1");
    }

    /**
     * 资讯收藏
     */
    public void newsCollection(int newsId) {
        // Only the news id is in the body here; the user is identified by the token argument
        // instead.
        Map<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                newsCollection(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "2");
    }

    /**
     * 资讯点赞
     */
    public void newsGiveUp(int newsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                newsGiveUp(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }
}
