/*
 * Loads store information for the user's token and gives it to the view. storeInfo posts without a
 * tag. success forwards the whole data block from storeInfobeanHttpModel rather than a single list
 * from inside it, and skips a null block.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.StoreInfobean;
import com.ixberio.xf.minterface.StoreSynopsisinterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

public class StoreSynopsisPresenter extends HttpPresenter<StoreSynopsisinterface> {
    public StoreSynopsisPresenter(StoreSynopsisinterface view) {
        super(view);
    }

    HttpModel<StoreInfobean> storeInfobeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, StoreSynopsisinterface view, BaseData baseData) {
        StoreInfobean.DataBean store = storeInfobeanHttpModel.getData().getData();
        if (store == null) return;
        view.updateStoreInfo(store);
    }

    /**
     * Takes no arguments, because the store is chosen by the token alone.
     */
    public void storeInfo() {
        Call<StoreInfobean> call = HttpModel.netApi().storeInfo(UserSp.getInstance().getTO_KEN());
        storeInfobeanHttpModel.doPost(call);
    }
}
