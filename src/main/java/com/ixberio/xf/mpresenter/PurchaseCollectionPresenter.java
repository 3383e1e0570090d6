/*
 * Fetches the purchase collection for a view: the caller's map and the UserSp token go into one
 * Retrofit call, and the list in a successful reply is passed on to the view.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.MyPurchaseCollectionbean;
import com.ixberio.xf.minterface.PurchaseCollectioninterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class PurchaseCollectionPresenter  extends HttpPresenter<PurchaseCollectioninterface> {
    public PurchaseCollectionPresenter(PurchaseCollectioninterface purchaseCollectioninterface){
        super(purchaseCollectioninterface);
}
    HttpModel<MyPurchaseCollectionbean> myPurchaseCollectionbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, PurchaseCollectioninterface view, BaseData baseData) {
        // The flag and baseData are not checked: this presenter posts a single untagged request,
        // and the body is read back from its model.
        MyPurchaseCollectionbean.DataBean myPurchaseCollectionbean = myPurchaseCollectionbeanHttpModel.getData().getData();
        // A null data part ends here without a view call.
        if (myPurchaseCollectionbean==null)
            return;
        view.updateMyPurchaseCollection(myPurchaseCollectionbean.getPurchaseCollection());
    }
    public void mypurchaseCollection(Map<String, Object> map){
        Call<MyPurchaseCollectionbean> myPurchaseCollectionbeanCall = myPurchaseCollectionbeanHttpModel.netApi().mypurchaseCollection(UserSp.getInstance().getTO_KEN(),map);
        myPurchaseCollectionbeanHttpModel.doPost(myPurchaseCollectionbeanCall);
    }
}
