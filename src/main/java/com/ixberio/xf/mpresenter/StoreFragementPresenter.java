/*
 * Loads the user's goods collection for a query map and passes it to the view. storeCollection
 * posts with the stored TO_KEN and no tag. success reads the latest response from
 * storeCollectionbeanHttpModel, drops a null data block and forwards getGoodsCollection.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.StoreCollectionbean;
import com.ixberio.xf.minterface.StoreFragementinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class StoreFragementPresenter extends HttpPresenter<StoreFragementinterface> {
    public StoreFragementPresenter(StoreFragementinterface view) {
        super(view);
    }

    HttpModel<StoreCollectionbean> storeCollectionbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, StoreFragementinterface view, BaseData baseData) {
        StoreCollectionbean.DataBean store = storeCollectionbeanHttpModel.getData().getData();
        if (store == null) return;
        view.updateStoreCollection(store.getGoodsCollection());
    }

    /**
     * The map is sent as given, so the caller must supply any paging or filter keys.
     */
    public void storeCollection(Map<String, Object> maps) {
        Call<StoreCollectionbean> call = HttpModel.netApi().storeCollection(UserSp.getInstance().getTO_KEN(), maps);
        storeCollectionbeanHttpModel.doPost(call);
    }
}
