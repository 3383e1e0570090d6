/*
 * Fetches the current hot-city list and passes it to the HotCityListinterface view. gethotCityList
 * posts a call with no arguments through the one HttpModel with no tag. success ignores the flag,
 * reads that model's reply and returns early, without a view call, when its inner data is null.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.HotCityListbean;
import com.ixberio.xf.minterface.HotCityListinterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

public class HotCityListPresenter extends HttpPresenter<HotCityListinterface> {
    public HotCityListPresenter(HotCityListinterface hotCityListinterface) {
        super(hotCityListinterface);
    }

    HttpModel<HotCityListbean> hotCityListbeanHttpModel = new HttpModel<>(this);//当前热门城市

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, HotCityListinterface method, BaseData dataBase) {

        HotCityListbean.DataBean hotCityListbeanData = hotCityListbeanHttpModel.getData().getData();//当前热门城市
        if (hotCityListbeanData == null) {
            return;
        }
        method.updaHotCityList(hotCityListbeanData.getHotCityList());

    }


    /**
     * 获取热门城市列表
     */
    public void gethotCityList() {
        Call<HotCityListbean> call = hotCityListbeanHttpModel.netApi().getHotCityList();
        hotCityListbeanHttpModel.doPost(call);
    }
}
