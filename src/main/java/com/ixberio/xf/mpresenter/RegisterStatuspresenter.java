/*
 * Sends the register-status update request and hands the server's reply to the view.
 * PostupdateRegister builds the call from the caller's map and posts it through the single
 * HttpModel. When the base class reports success, success reads that model's parsed body and
 * forwards its inner data.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.RegisterStatusbean;
import com.ixberio.xf.minterface.RegisterStatusinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class RegisterStatuspresenter extends HttpPresenter<RegisterStatusinterface> {
    public RegisterStatuspresenter(RegisterStatusinterface registerStatusinterface) {
        super(registerStatusinterface);
    }

    HttpModel<RegisterStatusbean> registerStatusbeanHttpModel = new HttpModel<>(this);


    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, RegisterStatusinterface registerStatusinterface, BaseData baseData) {
        // There is one request kind, so the call flag is not inspected. The inner payload goes to
        // the view without a null check, so a reply with no data arrives there as null.
        registerStatusinterface.updateRegister(registerStatusbeanHttpModel.getData().getData());

    }


    public void PostupdateRegister(Map<String, Object> map) {
        Call<RegisterStatusbean> registerStatusbeanCall = registerStatusbeanHttpModel.netApi().PostupdateRegister(map);
        registerStatusbeanHttpModel.doPost(registerStatusbeanCall);
    }
}
