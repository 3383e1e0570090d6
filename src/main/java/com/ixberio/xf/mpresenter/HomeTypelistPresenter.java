/*
 * Loads first-level home categories, the purchase list, recommended brand icons, goods categories
 * and the goods display list for the HomeTypelistinterface view. Each of the five request methods
 * posts a Retrofit call through its own HttpModel with a tag from "1" to "5". success switches on
 * flag.flagString with those same tags, reads the reply from the matching model and passes a list
 * taken from it to the view. Only goodsDisplayList takes caller parameters; the other four request
 * methods take no arguments.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.GoodsBrandIconbean;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsDisplayListbean;
import com.ixberio.xf.bean.HomeTypelistbean;
import com.ixberio.xf.bean.PurchaseListbean;
import com.ixberio.xf.minterface.HomeTypelistinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class HomeTypelistPresenter extends HttpPresenter<HomeTypelistinterface> {
    public HomeTypelistPresenter(HomeTypelistinterface homeTypelistinterface) {
        super(homeTypelistinterface);
    }

    /**
     * One model per endpoint: success reads each tag's reply from the field listed here, so a new
     * request type needs its own field, its own tag and its own case.
     */
    HttpModel<HomeTypelistbean> homeTypelistbeanHttpModel = new HttpModel<>(this);//首页一级分类
    HttpModel<PurchaseListbean> purchaseListbeanHttpModel = new HttpModel<>(this);//进采购单-采购单列表
    HttpModel<GoodsBrandIconbean> goodsBrandIconbeanHttpModel = new HttpModel<>(this);//展会-展会推荐品牌
    HttpModel<GoodsCategorybean> goodsCategorybeanHttpModel = new HttpModel<>(this);//展会-展会全部展品-分类
    HttpModel<GoodsDisplayListbean> goodsDisplayListbeanHttpModel = new HttpModel<>(this);//展会-展品列表


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, HomeTypelistinterface method, BaseData dataBase) {

        // Every case returns without notifying the view when the inner data is null, so the view
        // gets no update for that request; a tag with no case falls through the switch and does
        // nothing.
        switch (flag.flagString) {
            case "1"://首页-首页一级分类
                HomeTypelistbean.DataBean     homePageListbeanData = homeTypelistbeanHttpModel.getData().getData();
                if (homePageListbeanData == null) {
                    return;
                }
                method.updateHomeTypelist(homePageListbeanData.getHomePageList());
                break;
            case "2"://进采购单-采购单列表
                PurchaseListbean.DataBean     purchaseListbeanData = purchaseListbeanHttpModel.getData().getData();
                if (purchaseListbeanData == null) {
                    return;
                }
                method.updatePurchaseList(purchaseListbeanData.getPurchaseList());
                break;
            case "3"://展会-展会推荐品牌
                GoodsBrandIconbean.DataBean     goodsBrandIconbeanData = goodsBrandIconbeanHttpModel.getData().getData();
                if (goodsBrandIconbeanData == null) {
                    return;
                }
                method.updateGoodsBrandIcon(goodsBrandIconbeanData.getBrandList());
                break;
            case "4"://展会-展会全部展品-分类
                GoodsCategorybean.DataBean     goodsCategorybeanData = goodsCategorybeanHttpModel.getData().getData();
                if (goodsCategorybeanData == null) {
                    return;
                }
                method.updateGoodsCategoryList(goodsCategorybeanData.getGoodsCategoryList());
                break;
            case "5"://展会-展品列表
                GoodsDisplayListbean.DataBean     goodsDisplayListbeanData = goodsDisplayListbeanHttpModel.getData().getData();
                if (goodsDisplayListbeanData == null) {
                    return;
                }
                // Only this case passes a second value to the view, whether this is the last page
                // (no more pages), alongside the list.
                method.updateGoodsDisplayList(goodsDisplayListbeanData.getGoodsList(),!goodsDisplayListbeanData.isHasMore());
                break;
        }
    }



    /**
     * 获取首页一级分类
     */
    public void homePageList() {
        Call<HomeTypelistbean> call = homeTypelistbeanHttpModel.netApi().homePageList();
        homeTypelistbeanHttpModel.doPost(call, "1");
    }

    /**
     * 采购单列表
     */
    public void purchaseList() {
        Call<PurchaseListbean> call = purchaseListbeanHttpModel.netApi().purchaseList();
        purchaseListbeanHttpModel.doPost(call, "2");
    }

    /**
     * 展会-展会推荐品牌
     */
    public void GoodsBrandIconList() {
        Call<GoodsBrandIconbean> call = goodsBrandIconbeanHttpModel.netApi().GoodsBrandIconList();
        goodsBrandIconbeanHttpModel.doPost(call, "3");
    }




    /**
     * 展会-展会全部展品-分类
     */
    public void getGoodsCategory() {
        Call<GoodsCategorybean> call = goodsCategorybeanHttpModel.netApi().goodsCategory();
        goodsCategorybeanHttpModel.doPost(call, "4");
    }


    /**
     * 展会-展品列表
     */
    public void goodsDisplayList(Map<String, Object> map) {
        // The map goes to goodsDisplayList unchanged, so any page or filter keys come from the
        // caller; the reply's hasMore value is what case "5" turns into the second argument for
        // the view.
        Call<GoodsDisplayListbean> call = goodsDisplayListbeanHttpModel.netApi().goodsDisplayList(map);
        goodsDisplayListbeanHttpModel.doPost(call, "5");
    }

}
