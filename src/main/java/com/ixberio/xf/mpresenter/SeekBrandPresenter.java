/*
 * Searches brands with caller-supplied criteria and shows the result. selectBrandList posts the
 * map through the single model. success reads back that model's reply, returns early when it
 * carries no data object, and otherwise hands the brand list to the view.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.SelectBrandListbean;
import com.ixberio.xf.minterface.SeekBrandinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class SeekBrandPresenter extends HttpPresenter<SeekBrandinterface> {
    public SeekBrandPresenter(SeekBrandinterface seekBrandinterface) {
        super(seekBrandinterface);
    }

    /**
     * This is the only model here, so success needs no call flag to know where the reply is.
     */
    HttpModel<SelectBrandListbean> selectBrandListbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, SeekBrandinterface seekBrandinterface, BaseData baseData) {
        SelectBrandListbean.DataBean dataBean = selectBrandListbeanHttpModel.getData().getData();
        if (dataBean == null) {
            return;
        }
        seekBrandinterface.updateSelectBrandList(dataBean.getBrandList());
    }

    public void selectBrandList(Map<String, Object> map) {
        Call<SelectBrandListbean> selectBrandListbeanCall = selectBrandListbeanHttpModel.netApi().selectBrandList(map);
        selectBrandListbeanHttpModel.doPost(selectBrandListbeanCall);
    }
}
