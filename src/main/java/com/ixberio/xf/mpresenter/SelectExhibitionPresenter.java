/*
 * Fetches the exhibition list for given criteria and hands it to the view. selectExhibitionList
 * posts the caller's map through the one model. success reads the model's parsed reply and leaves
 * the view untouched when the reply has no data object.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.SelectExhibitionListbean;
import com.ixberio.xf.minterface.SelectExhibitioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class SelectExhibitionPresenter extends HttpPresenter<SelectExhibitioninterface> {
    public SelectExhibitionPresenter(SelectExhibitioninterface selectExhibitioninterface) {
        super(selectExhibitioninterface);
    }

    HttpModel<SelectExhibitionListbean> selectExhibitionListbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, SelectExhibitioninterface selectExhibitioninterface, BaseData baseData) {
        if (selectExhibitionListbeanHttpModel.getData().getData() == null) {
            return;
        }
        // The data object is read from the model again after the check above, and only its
        // exhibition list reaches the view.
        selectExhibitioninterface.upodateSelectExhibitionList(selectExhibitionListbeanHttpModel.getData().getData().getExhibitionList());

    }

    public void selectExhibitionList(Map<String, Object> map) {
        Call<SelectExhibitionListbean> selectExhibitionListbeanCall = selectExhibitionListbeanHttpModel.netApi().selectExhibitionList(map);
        selectExhibitionListbeanHttpModel.doPost(selectExhibitionListbeanCall);
    }
}
