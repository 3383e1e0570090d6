/*
 * Sends a registration form, the caller's map with no UserSp token, and tells the view once the
 * call succeeds.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.Registerbean;
import com.ixberio.xf.minterface.RegisterAccountinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class RegisterAccountPresenter  extends HttpPresenter<RegisterAccountinterface> {
    public RegisterAccountPresenter(RegisterAccountinterface registerAccountinterface){
        super(registerAccountinterface);
}
    HttpModel<Registerbean> registerbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, RegisterAccountinterface view, BaseData baseData) {
        // The reply body is never read: neither the model's data nor baseData is checked, so any
        // success reaching this method triggers Registersuccess.
        view.Registersuccess();
    }

    public void toRegister(Map<String,Object> map){
        Call<Registerbean> registerbeanCall = registerbeanHttpModel.netApi().toRegister(map);
        registerbeanHttpModel.doPost(registerbeanCall);
    }
}
