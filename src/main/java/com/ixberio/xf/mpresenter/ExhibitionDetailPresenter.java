/*
 * Presenter for an exhibition detail screen: it sends two kinds of POST request and routes each
 * reply back to the ExhibitionDetailinterface view. Each request method builds a Retrofit Call on
 * its own HttpModel and passes it to doPost with a string tag. success switches on that same tag
 * to decide which model to read and which view method to call. Results are read through the
 * models' getData(), not from the baseData argument.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.ExhibitionDetailbean;
import com.ixberio.xf.bean.HotExhibitionListDetailCollectionbean;
import com.ixberio.xf.minterface.ExhibitionDetailinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 展览详情
 */

public class ExhibitionDetailPresenter extends HttpPresenter<ExhibitionDetailinterface> {
    /**
     * Each model is built with this presenter, and success reads the reply only through the model
     * whose tag matched, so the detail and collection results stay apart.
     */
    HttpModel<ExhibitionDetailbean> exhibitionDetailbeanHttpModel = new HttpModel(this);
    HttpModel<HotExhibitionListDetailCollectionbean> hotExhibitionListDetailCollectionbeanHttpModel = new HttpModel(this);


    public ExhibitionDetailPresenter(ExhibitionDetailinterface exhibitionDetailinterface) {
        super(exhibitionDetailinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ExhibitionDetailinterface exhibitionDetailinterface, BaseData baseData) {
        // A tag with no matching case falls through the switch, and the view is not called.
        switch (flag.flagString) {
            //获得单个展览信息
            case "1":
                ExhibitionDetailbean.DataBean data = exhibitionDetailbeanHttpModel.getData().getData();
                // Return rather than break: with no detail data, the view keeps what it already
                // shows.
                if (data == null)
                    return;
                exhibitionDetailinterface.updateExhibitionDetail(data);
                break;

            case "2":
                // The inner data is passed on with no null check, so the view must accept a null
                // value here.
                exhibitionDetailinterface.updateHotExhibitionListDetailCollection(hotExhibitionListDetailCollectionbeanHttpModel.getData().getData());
                break;

        }

    }

    //获得单个展览信息
    public void updatehotExhibitionListDetail(Map<String, Object> map) {
        // The caller builds the whole request map, and no user token is sent with this call.
        Call<ExhibitionDetailbean> call = exhibitionDetailbeanHttpModel.netApi().hotExhibitionListDetail(map);
        exhibitionDetailbeanHttpModel.doPost(call, "1");
    }

    //展览添加收藏
    public void hotExhibitionListDetailCollection(int storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        // The token from UserSp goes as its own argument, and the map holds only storeId.
        Call<HotExhibitionListDetailCollectionbean> call = hotExhibitionListDetailCollectionbeanHttpModel.netApi().hotExhibitionListDetailCollection(UserSp.getInstance().getTO_KEN(), map);
        hotExhibitionListDetailCollectionbeanHttpModel.doPost(call, "2");
    }
}
