/*
 * Fetches the list of store repair users for a view implementing LookRepairinterface and passes
 * that list to the view. This class sends only one request, so the request is posted without a tag
 * and success reads the single model's body without any switch.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.LookRepairbean;
import com.ixberio.xf.minterface.LookRepairinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class LookRepairPresenter extends HttpPresenter<LookRepairinterface> {

    HttpModel<LookRepairbean> lookRepairbeanHttpModel = new HttpModel<>(this);
    public LookRepairPresenter(LookRepairinterface lookRepairinterface) {
        super(lookRepairinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, LookRepairinterface lookRepairinterface, BaseData baseData) {
       // The one model here holds the response of StoreRepairUserList, the only request this class
       // sends.
       LookRepairbean.DataBean data = lookRepairbeanHttpModel.getData().getData();
        lookRepairinterface.updateLookRepair(data.getStoreRepairUserList());
    }

    public void StoreRepairUserList(Map<String, Object> objectMap){
        Call<LookRepairbean> lookRepairbeanCall = lookRepairbeanHttpModel.netApi().storeRepairUserList(objectMap);
        lookRepairbeanHttpModel.doPost(lookRepairbeanCall);
    }
}
