/*
 * Fetches hot-search terms and the search history for a home page, and deletes history entries,
 * passing results to the HomeSearchinterface view. Each request method builds a Retrofit call
 * through its own HttpModel and posts it with a tag string. success then switches on
 * flag.flagString, using those same tags, and reads the reply from the matching model's getData()
 * rather than from the dataBase argument. Each endpoint has its own model, so the three flows keep
 * separate replies.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.HotSearchbean;
import com.ixberio.xf.bean.SearchHistoryListbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.HomeSearchinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HomeSearchPresenter extends HttpPresenter<HomeSearchinterface> {
    public HomeSearchPresenter(HomeSearchinterface homeSearchinterface) {
        super(homeSearchinterface);
    }


    HttpModel<HotSearchbean> hotSearchbeanHttpModel = new HttpModel<>(this);//热门搜索
    HttpModel<SearchHistoryListbean> searchHistoryListbeanHttpModel = new HttpModel<>(this);//搜索记录
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, HomeSearchinterface method, BaseData dataBase) {

        // A tag with no matching case, or a reply whose inner data is null, ends here without
        // calling the view.
        switch (flag.flagString) {
            case "1"://热门搜索
                HotSearchbean.DataBean     homePageListbeanData = hotSearchbeanHttpModel.getData().getData();
                if (homePageListbeanData == null) {
                    return;
                }
                method.updateHotSearch(homePageListbeanData.getHotSearchList());
                break;
            case "2"://搜索记录
                SearchHistoryListbean.DataBean     searchHistoryListbeanData = searchHistoryListbeanHttpModel.getData().getData();
                if (searchHistoryListbeanData == null) {
                    return;
                }
                method.updateSearchHistoryList(searchHistoryListbeanData.getSearchHistoryList());
                break;
            case "3"://搜索记录-删除
                // This branch reads nothing from its model; any success reply posted with tag "3"
                // just tells the view that the delete finished.
                method.updateSearchHistoryDelete();

                break;
        }
    }


    /**
     * 获取首页热门搜索
     */
    public void hotSearch(int homePageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("homePageId", homePageId);
        Call<HotSearchbean> call = hotSearchbeanHttpModel.netApi().hotSearch(map);
        hotSearchbeanHttpModel.doPost(call, "1");
    }

    /**
     * 获取搜索历史列表
     */
    public void searchHistoryList(int homePageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("homePageId", homePageId);
        // History is fetched per user as well as per home page, so the user id from UserSp is
        // added beside homePageId.
        map.put("userId", UserSp.getInstance().getUSER_ID());
        Call<SearchHistoryListbean> call = searchHistoryListbeanHttpModel.netApi().searchHistoryList(map);
        searchHistoryListbeanHttpModel.doPost(call, "2");
    }


    /**
     * 删除搜索历史
     */
    public void searchHistoryDelete(Map<String, Object> map) {
        // The caller builds the whole request map; the getTO_KEN() value from UserSp is passed as
        // a separate first argument.
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().searchHistoryDelete(UserSp.getInstance().getTO_KEN(),map);
        xiaofengNodatebeanHttpModel.doPost(call, "3");
    }
}
