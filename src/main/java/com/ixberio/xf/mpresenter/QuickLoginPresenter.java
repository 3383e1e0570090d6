/*
 * Posts a quick login with the caller's map and hands the data part of a successful reply, whole,
 * to the view.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.QuickLoginbean;
import com.ixberio.xf.minterface.QuickLogininterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class QuickLoginPresenter  extends HttpPresenter<QuickLogininterface> {
    public QuickLoginPresenter(QuickLogininterface quickLogininterface){
        super(quickLogininterface);
}
    HttpModel<QuickLoginbean> quickLoginbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, QuickLogininterface view, BaseData baseData) {
        QuickLoginbean.DataBean quickLoginbean = quickLoginbeanHttpModel.getData().getData();
        // A null data part stops before updateQuickLogin, so the view gets no callback at all.
        if (quickLoginbean==null)
            return;
        view.updateQuickLogin(quickLoginbean);
    }

    public void quickLogin(Map<String, Object> map){
        // Unlike the other presenters' requests, no UserSp token is passed; only the caller's map
        // goes into the call.
        Call<QuickLoginbean> quickLoginbeanCall = quickLoginbeanHttpModel.netApi().quickLogin(map);
        quickLoginbeanHttpModel.doPost(quickLoginbeanCall);
    }
}
