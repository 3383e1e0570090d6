/*
 * Loads purchase entries for a view by posting the caller's map with the UserSp token, and passes
 * the list in a successful reply to updatePurchaseLists.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.PurchaseListsbean;
import com.ixberio.xf.minterface.PurchaseListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class PurchaseListPresenter  extends HttpPresenter<PurchaseListinterface> {
    public PurchaseListPresenter(PurchaseListinterface purchaseListinterface){
        super(purchaseListinterface);
}
    HttpModel<PurchaseListsbean> purchaseListsbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, PurchaseListinterface view, BaseData baseData) {
        // Every success is taken as this request's reply, since it is the only one posted; the
        // body comes from the model, and a null data part leaves the view untouched.
        PurchaseListsbean.DataBean purchaseListsbean = purchaseListsbeanHttpModel.getData().getData();
        if (purchaseListsbean==null)
            return;
        view.updatePurchaseLists(purchaseListsbean.getPurchaseList());
    }
    public void purchaseLists(Map<String, Object> map){
        Call<PurchaseListsbean> purchaseListsbeanCall = purchaseListsbeanHttpModel.netApi().purchaseLists(UserSp.getInstance().getTO_KEN(),map);
        purchaseListsbeanHttpModel.doPost(purchaseListsbeanCall);
    }
}
