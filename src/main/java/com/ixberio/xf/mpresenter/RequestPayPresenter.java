/*
 * Fetches the new purchase list for the view. selectNewPurchaseList posts the caller's map through
 * the one model. success unwraps that model's reply down to its list and skips the update when the
 * reply has no data object.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.SelectNewPurchaseListbean;
import com.ixberio.xf.minterface.RequestPayinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class RequestPayPresenter extends HttpPresenter<RequestPayinterface> {
    public RequestPayPresenter(RequestPayinterface requestPayinterface) {
        super(requestPayinterface);
    }

    HttpModel<SelectNewPurchaseListbean> selectNewPurchaseListbeanHttpModel=new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, RequestPayinterface requestPayinterface, BaseData baseData) {
        SelectNewPurchaseListbean.DataBean dataBean=selectNewPurchaseListbeanHttpModel.getData().getData();
        if (dataBean==null){
            return;
        }
        // Only the list inside the data object goes to the view; the list itself is not checked
        // for null here.
        requestPayinterface.updateSelectNewPurchaseList(dataBean.getNewPurchaseList());
    }



    public void selectNewPurchaseList(Map<String, Object> map) {
        Call<SelectNewPurchaseListbean> selectNewPurchaseListbeanCall = selectNewPurchaseListbeanHttpModel.netApi().selectNewPurchaseList(map);
        selectNewPurchaseListbeanHttpModel.doPost(selectNewPurchaseListbeanCall);
    }
}
