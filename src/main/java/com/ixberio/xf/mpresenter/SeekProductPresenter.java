/*
 * Searches goods with caller-supplied criteria and passes the matching list to the view.
 * selectGoodsList posts the map through the one model without a flag. success reads that model's
 * parsed reply and returns early when the data object is missing.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.SelectGoodsListbeans;
import com.ixberio.xf.minterface.SeekProductinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class SeekProductPresenter extends HttpPresenter<SeekProductinterface> {
    public SeekProductPresenter(SeekProductinterface seekProductinterface) {
        super(seekProductinterface);
    }

    HttpModel<SelectGoodsListbeans> selectGoodsListbeansHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, SeekProductinterface seekProductinterface, BaseData baseData) {
        SelectGoodsListbeans.DataBean dataBean = selectGoodsListbeansHttpModel.getData().getData();
        if (dataBean == null) {
            return;
        }
        // Only the goods list inside the data object reaches the view.
        seekProductinterface.uodateSelectGoodsList(dataBean.getGoodsList());
    }

    public void selectGoodsList(Map<String, Object> map) {
        Call<SelectGoodsListbeans> selectGoodsListbeansCall = selectGoodsListbeansHttpModel.netApi().selectGoodsList(map);
        selectGoodsListbeansHttpModel.doPost(selectGoodsListbeansCall);
    }
}
