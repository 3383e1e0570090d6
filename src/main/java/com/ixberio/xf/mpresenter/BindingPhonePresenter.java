/*
 * Drives phone binding in two requests: bindPhoneSms is tagged "1" and bindPhone is tagged "2".
 * Each uses its own model, takes a caller-built map and sends no UserSp value. success switches on
 * flag.flagString and reads the body from the model that matches the tag. In both cases a null
 * DataBean means no view callback.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.BindPhoneSmsbean;
import com.ixberio.xf.bean.BindPhonebean;
import com.ixberio.xf.minterface.BindingPhoneinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class BindingPhonePresenter extends HttpPresenter<BindingPhoneinterface> {
    HttpModel<BindPhoneSmsbean> bindPhoneSmsbeanHttpModel=new HttpModel<>(this);
    HttpModel<BindPhonebean> bindPhonebeanHttpModel=new HttpModel<>(this);
    public BindingPhonePresenter(BindingPhoneinterface bindingPhoneinterface) {
        super(bindingPhoneinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, BindingPhoneinterface bindingPhoneinterface, BaseData data) {
        switch (flag.flagString) {
            case "1":
                // The SMS step forwards only getStatus(); other fields of its DataBean never reach
                // the view.
                BindPhoneSmsbean.DataBean bin_data=bindPhoneSmsbeanHttpModel.getData().getData();
                if (bin_data==null)return;
                bindingPhoneinterface.udpateStatus(bin_data.getStatus());
                break;
            case "2":
                // The bind step hands the whole DataBean to updateBindPhone.
                BindPhonebean.DataBean dataBean=bindPhonebeanHttpModel.getData().getData();
                if (dataBean==null)return;
                bindingPhoneinterface.updateBindPhone(dataBean);
                break;
        }

    }
    public void bindPhoneSms(Map<String,Object> mapdata){
        Call<BindPhoneSmsbean> call=bindPhoneSmsbeanHttpModel.netApi().bindPhoneSms(mapdata);
        // Tag "1" must stay in step with the first case in success, or the status update is never
        // made.
        bindPhoneSmsbeanHttpModel.doPost(call,"1");
    }
    public void bindPhone(Map<String,Object> mapdata){
        Call<BindPhonebean> call=bindPhonebeanHttpModel.netApi().bindPhone(mapdata);
        bindPhonebeanHttpModel.doPost(call,"2");
    }
}
