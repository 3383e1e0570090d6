/*
 * Loads news categories and the news list for a view implementing LookNewsinterface. newsTypeList
 * posts with tag "1" and newsList posts with tag "2". success uses that tag to pick which
 * HttpModel's stored body to read, then passes the inner list to the view.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.NewsListbean;
import com.ixberio.xf.bean.NewsTypeListbean;
import com.ixberio.xf.minterface.LookNewsinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class LookNewsPresenter extends HttpPresenter<LookNewsinterface> {

    HttpModel<NewsTypeListbean> newsTypeListbeanHttpModel = new HttpModel<>(this);
    HttpModel<NewsListbean> newsListbeanHttpModel = new HttpModel<>(this);

    public LookNewsPresenter(LookNewsinterface lookNewsinterface) {
        super(lookNewsinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, LookNewsinterface lookNewsinterface, BaseData baseData) {
        // Each case reads the response kept by the model that sent the matching request, so a tag
        // and its model must stay paired.
        switch (callFlag.flagString) {
            case "1":
                NewsTypeListbean.DataBean newsTypeListbeans = newsTypeListbeanHttpModel.getData().getData();
                // Only the category list inside the data reaches the view, not the wrapper around
                // it.
                lookNewsinterface.updateNewsTypeList(newsTypeListbeans.getNewsTypeList());
                break;
            case "2":
                NewsListbean.DataBean newsListbeans = newsListbeanHttpModel.getData().getData();
                lookNewsinterface.updateNewsList(newsListbeans.getNewsList());
                break;
        }

    }

    public void newsTypeList() {
        Call<NewsTypeListbean> newsTypeListbeanCall = newsTypeListbeanHttpModel.netApi().newsTypeList();
        newsTypeListbeanHttpModel.doPost(newsTypeListbeanCall, "1");
    }

    /**
     * Posts the caller's map unchanged under tag "2", so its result arrives in the second case of
     * success.
     */
    public void newsList(Map<String, Object> objectMap) {
        Call<NewsListbean> newsTypeListbeanCall = newsListbeanHttpModel.netApi().newsList(objectMap);
        newsListbeanHttpModel.doPost(newsTypeListbeanCall, "2");
    }
}
