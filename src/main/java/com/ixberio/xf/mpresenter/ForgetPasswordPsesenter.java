/*
 * Presenter for resetting a forgotten password: postNewPassword posts the caller's map, and a
 * successful reply shows a toast and then notifies the view. The request carries no user token.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.ForgetPasswordinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

import toast.XToast;

/**
 * 忘记密码
 */

public class ForgetPasswordPsesenter extends HttpPresenter<ForgetPasswordinterface> {
    HttpModel<XiaofengNodatebean> hunanNodateBeanHttpModel = new HttpModel(this);

    public ForgetPasswordPsesenter(ForgetPasswordinterface forgetPasswordinterface) {

        super(forgetPasswordinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ForgetPasswordinterface forgetPasswordinterface, BaseData baseData) {
        // The toast is shown here in the presenter, before the view callback, so the view need not
        // show its own message.
        XToast.make("修改成功").show();
        forgetPasswordinterface.updateSuccess();
    }

    //  修改密码
    public void postNewPassword(Map<String, Object> map) {

        // Unlike most requests in these presenters, this call passes no user token, so everything
        // the server needs must be in the map.
        Call<XiaofengNodatebean> call = hunanNodateBeanHttpModel.netApi().PostPassword(map);
        hunanNodateBeanHttpModel.doPost(call);
    }
}
