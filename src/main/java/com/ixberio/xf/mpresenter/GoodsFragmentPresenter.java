/*
 * Presenter for the list of collected goods: goodsCollection posts the caller's map with the user
 * token, and success unwraps the reply and hands the goods collection list to the view. One model
 * and one untagged request mean success does not look at the flag.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.GoodsCollectionbean;
import com.ixberio.xf.minterface.GoodsFragmentinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

/**
 * 商品收藏
 */

public class GoodsFragmentPresenter extends HttpPresenter<GoodsFragmentinterface> {
    HttpModel<GoodsCollectionbean> goodsCollectionbeanHttpModel = new HttpModel(this);

    public GoodsFragmentPresenter(GoodsFragmentinterface goodsFragmentinterface) {
        super(goodsFragmentinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, GoodsFragmentinterface goodsFragmentinterface, BaseData baseData) {
        GoodsCollectionbean.DataBean data = goodsCollectionbeanHttpModel.getData().getData();
        // No data in the reply means the view is not called at all, not even with an empty list.
        if (data == null)
            return;
        // Only the goods collection list inside the data is forwarded.
        goodsFragmentinterface.uopdateGoodsCollecti(data.getGoodsCollection());

    }


    //获得商品收藏
    public void goodsCollection(Map<String, Object> map) {
        // The caller's map carries the query parameters, and the token goes as its own argument.
        Call<GoodsCollectionbean> call = goodsCollectionbeanHttpModel.netApi().goodsCollection(UserSp.getInstance().getTO_KEN(), map);
        goodsCollectionbeanHttpModel.doPost(call);
    }
}
