/*
 * Queries the hot-exhibition list with parameters supplied by the caller and forwards the result
 * to the HotExhibitioninterface view. The single HttpModel posts without a tag, so success does
 * not check the flag and always reads from that model.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.SelectHotExhibitionListbean;
import com.ixberio.xf.minterface.HotExhibitioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class HotExhibitionPresenter extends HttpPresenter<HotExhibitioninterface> {
    public HotExhibitionPresenter(HotExhibitioninterface hotExhibitioninterface) {
        super(hotExhibitioninterface);
    }

    HttpModel<SelectHotExhibitionListbean> selectHotExhibitionListbeanHttpModel = new HttpModel<>(this);//查询展会列表

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, HotExhibitioninterface method, BaseData dataBase) {

        SelectHotExhibitionListbean.DataBean hotCityListbeanData = selectHotExhibitionListbeanHttpModel.getData().getData();//查询展会列表
        // A null inner data object returns without calling updateSelectHotExhibitionList.
        if (hotCityListbeanData == null) {
            return;
        }
        method.updateSelectHotExhibitionList(hotCityListbeanData.getHotExhibitionList());
    }


    /**
     * 查询展会列表
     */
    public void selectHotExhibitionList(Map<String, Object> map) {
        // The map goes to selectHotExhibitionList unchanged; this presenter adds no keys of its
        // own.
        Call<SelectHotExhibitionListbean> call = selectHotExhibitionListbeanHttpModel.netApi().selectHotExhibitionList(map);
        selectHotExhibitionListbeanHttpModel.doPost(call);
    }
}
