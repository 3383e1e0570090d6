/*
 * Loads one purchase's detail and passes it to the view. purchaseDetail builds the request map
 * itself and posts it. success reads the parsed reply from the same model and calls the view only
 * when the inner data is present.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.PurchaseDetailbean;
import com.ixberio.xf.minterface.RequestPayDetileinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RequestPayDetilePresenter extends HttpPresenter<RequestPayDetileinterface> {
    public RequestPayDetilePresenter(RequestPayDetileinterface requestPayDetileinterface) {
        super(requestPayDetileinterface);
    }

    HttpModel<PurchaseDetailbean> purchaseDetailbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, RequestPayDetileinterface requestPayDetileinterface, BaseData baseData) {
        PurchaseDetailbean.DataBean dataBean = purchaseDetailbeanHttpModel.getData().getData();
        // A reply without data leaves the view untouched rather than handing it null.
        if (dataBean == null) {
            return;
        }
        requestPayDetileinterface.updatePurchaseDetail(dataBean);
    }


    public void purchaseDetail(int purchaseId) {
        // The map carries the given purchase id plus the logged-in user id read from UserSp at
        // call time, for example purchaseId 7 together with the stored user id.
        Map<String, Object> map = new HashMap<>();
        map.put("purchaseId", purchaseId);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        Call<PurchaseDetailbean> purchaseDetailbeanCall = purchaseDetailbeanHttpModel.netApi().purchaseDetail(map);
        purchaseDetailbeanHttpModel.doPost(purchaseDetailbeanCall);
    }
}
