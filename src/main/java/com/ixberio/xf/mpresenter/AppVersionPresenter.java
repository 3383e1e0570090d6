/*
 * Fetches app version data and passes its inner DataBean to updateAppVersion, skipping the
 * callback when that DataBean is null.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.AppVersionbean;
import com.ixberio.xf.minterface.AppVersioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AppVersionPresenter extends HttpPresenter<AppVersioninterface> {
    HttpModel<AppVersionbean> appVersionbeanHttpModel=new HttpModel<>(this);
    public AppVersionPresenter(AppVersioninterface appVersioninterface) {
        super(appVersioninterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, AppVersioninterface appVersioninterface, BaseData data) {
        // The body is read from the model rather than from the data argument.
        AppVersionbean.DataBean dataBean=appVersionbeanHttpModel.getData().getData();
        if (dataBean==null)return;
        appVersioninterface.updateAppVersion(dataBean);
    }
    public void selectAppVersion(){
        Map<String,Object> map=new HashMap<>();
        // The request map holds only "type" set to 0; callers have no parameter to change it.
        map.put("type",0);
        Call<AppVersionbean> call=appVersionbeanHttpModel.netApi().selectAppVersion(map);
        appVersionbeanHttpModel.doPost(call);
    }
}
