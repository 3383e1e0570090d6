/*
 * Requests an SMS code and tells the view when the request succeeds. getCode posts the caller's
 * map through PostsendSms without the UserSp value. success ignores the response body and calls
 * getCodesuccess, since this is the only request and it carries no tag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.AlterCodeinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class AlterCodepresenter extends HttpPresenter<AlterCodeinterface> {
    private HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);

    public AlterCodepresenter(AlterCodeinterface alterCodeinterface) {
        super(alterCodeinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, AlterCodeinterface alterCodeinterface, BaseData data) {
        alterCodeinterface.getCodesuccess();
    }

    public void getCode(Map<String, Object> mapdata) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().PostsendSms(mapdata);
        xiaofengNodatebeanHttpModel.doPost(call);
    }
}
