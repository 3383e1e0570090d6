/*
 * Loads goods categories and searches brands for the LookForBrandinterface view.
 * GoodsBrandIconList requests goodsCategory and posts with tag "1"; brandList passes the caller's
 * map to the brandList endpoint and posts with tag "2". success switches on flag.flagString with
 * those tags and reads the reply from the matching model.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.BrandListbean;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.minterface.LookForBrandinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class LookForBrandPresenter extends HttpPresenter<LookForBrandinterface> {
    public LookForBrandPresenter(LookForBrandinterface lookForBrandinterface) {
        super(lookForBrandinterface);
    }

    HttpModel<GoodsCategorybean> goodsCategorybeanHttpModel = new HttpModel<>(this);//展会-展会全部展品-分类
    HttpModel<BrandListbean> brandListbeanHttpModel = new HttpModel<>(this);//展会-搜索品牌-列表


    @Override
    protected void success(Call<BaseData> call, CallFlag flag, LookForBrandinterface method, BaseData dataBase) {


        // Both cases return without a view call when the inner data is null; other tags do
        // nothing.
        switch (flag.flagString) {
            case "1"://展会-展会全部展品-分类
                GoodsCategorybean.DataBean     goodsCategorybeanData = goodsCategorybeanHttpModel.getData().getData();
                if (goodsCategorybeanData == null) {
                    return;
                }
                method.updateGoodsCategoryList(goodsCategorybeanData.getGoodsCategoryList());

                break;
            case "2"://展会-搜索品牌-列表
                // This is the same null rule as tag "1", checked on the model's reply directly
                // instead of through a local variable.
                if (brandListbeanHttpModel.getData().getData() == null) {
                    return;
                }
                method.updateBrandList(brandListbeanHttpModel.getData().getData().getBrandList());
                break;
        }
    }

    /**
     * 展会-展会全部展品-分类
     */
    public void GoodsBrandIconList() {
        Call<GoodsCategorybean> call = goodsCategorybeanHttpModel.netApi().goodsCategory();
        goodsCategorybeanHttpModel.doPost(call, "1");
    }





    /**
     * 展会-搜索品牌-列表
     */
    public void brandList(Map<String, Object> map) {
        // The search parameters come entirely from the caller's map.
        Call<BrandListbean> call = brandListbeanHttpModel.netApi().brandList(map);
        brandListbeanHttpModel.doPost(call, "2");
    }

}
