/*
 * Loads goods categories, store brand icons and a goods list for a view implementing
 * LookProductinterface. Each public method posts one Retrofit call, with a tag string, on the
 * HttpModel for its reply type. success switches on that tag, reads the matching model's stored
 * body and forwards it. Only the category case stops when the inner data is null; the other two
 * pass the inner data object to the view as it is.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsStoreBrandIconbean;
import com.ixberio.xf.bean.LookgoodsListbean;
import com.ixberio.xf.minterface.LookProductinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class LookProductPresenter extends HttpPresenter<LookProductinterface> {
    HttpModel<GoodsCategorybean> goodsCategorybeanHttpModel = new HttpModel<>(this);
   HttpModel<GoodsStoreBrandIconbean> goodsStoreBrandIconbeanHttpModel = new HttpModel<>(this);
    HttpModel<LookgoodsListbean> lookgoodsListbeanHttpModel = new HttpModel<>(this);
    public LookProductPresenter(LookProductinterface lookProductinterface) {
        super(lookProductinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, LookProductinterface lookProductinterface, BaseData baseData) {
     // Tag "1" comes from GoodsBrandIconList, "2" from goodsStoreBrandIcon and "3" from goodsList.
     switch (callFlag.flagString){
         case "1":
             GoodsCategorybean.DataBean data = goodsCategorybeanHttpModel.getData().getData();
             if (data==null){
                 return;
             }
            // Only the category list is handed over, not the data object holding it.
            lookProductinterface.updateGoodsCategoryList(data.getGoodsCategoryList());
             break;
         case "2":
             GoodsStoreBrandIconbean.DataBean data1 = goodsStoreBrandIconbeanHttpModel.getData().getData();
             lookProductinterface.updateGoodsStoreBrandIcon(data1);
             break;

         case "3":
             LookgoodsListbean.DataBean data2 = lookgoodsListbeanHttpModel.getData().getData();
          lookProductinterface.updateLookgoodsList(data2);
             break;
     }
    }

    /**
     * Requests goods categories through goodsCategory() with tag "1", so the reply is handled by
     * the first case of success.
     */
    public void GoodsBrandIconList() {
        Call<GoodsCategorybean> goodsCategorybeanCall = goodsCategorybeanHttpModel.netApi().goodsCategory();
        goodsCategorybeanHttpModel.doPost(goodsCategorybeanCall, "1");

    }
    public void goodsStoreBrandIcon(){
        Call<GoodsStoreBrandIconbean> goodsStoreBrandIconbeanCall = goodsStoreBrandIconbeanHttpModel.netApi().goodsStoreBrandIcon();
        goodsStoreBrandIconbeanHttpModel.doPost(goodsStoreBrandIconbeanCall, "2");
    }
    /**
     * The caller's map goes to goodsList unchanged. Unlike the category case, the whole inner data
     * object, not just a list, reaches the view.
     */
    public void goodsList(Map<String, Object> objectMap){
        Call<LookgoodsListbean> goodsStoreBrandIconbeanCall = lookgoodsListbeanHttpModel.netApi().goodsList(objectMap);
        lookgoodsListbeanHttpModel.doPost(goodsStoreBrandIconbeanCall, "3");
    }
}
