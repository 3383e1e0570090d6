/*
 * Fetches the start-up advertising list and passes it to the view. selectFindStar posts without a
 * tag, and success reads the stored response from startAdvertisingbeanHttpModel and hands its
 * FindStart list on.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.StartAdvertisingbean;
import com.ixberio.xf.minterface.StartAdvertisinginterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

public class StartAdvertisingPresenter extends HttpPresenter<StartAdvertisinginterface> {
    public StartAdvertisingPresenter(StartAdvertisinginterface view) {
        super(view);
    }
    HttpModel<StartAdvertisingbean> startAdvertisingbeanHttpModel=new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, StartAdvertisinginterface view, BaseData baseData) {
        StartAdvertisingbean.DataBean startAdvertising = startAdvertisingbeanHttpModel.getData().getData();
        view.uodateStartAdvertisingList(startAdvertising.getFindStart());

    }

    public void  selectFindStar(){
        // No token is sent with this request, unlike the other requests here, so it does not
        // depend on stored user data.
        Call<StartAdvertisingbean> call = HttpModel.netApi().selectFindStar();
        startAdvertisingbeanHttpModel.doPost(call);
    }
}
