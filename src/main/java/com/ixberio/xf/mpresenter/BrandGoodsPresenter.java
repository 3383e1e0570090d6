/*
 * Loads one brand's goods from a caller-built map and forwards the inner DataBean to
 * updateBrandGoods. success reads the body from the model and returns early when the DataBean is
 * null.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.BrandGoodsbean;
import com.ixberio.xf.minterface.BrandGoodsinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class BrandGoodsPresenter extends HttpPresenter<BrandGoodsinterface> {
    HttpModel<BrandGoodsbean> brandGoodsbeanHttpModel = new HttpModel<>(this);

    public BrandGoodsPresenter(BrandGoodsinterface brandGoodsinterface) {
        super(brandGoodsinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, BrandGoodsinterface brandGoodsinterface, BaseData data) {
        BrandGoodsbean.DataBean dataBean=brandGoodsbeanHttpModel.getData().getData();
        if (dataBean==null)return;
        brandGoodsinterface.updateBrandGoods(dataBean);
    }
    public void brandListDetail(Map<String,Object> mapdata){
        // No UserSp value is sent here, and the request carries no tag because this presenter
        // makes only this one call.
        Call<BrandGoodsbean> call=brandGoodsbeanHttpModel.netApi().brandListDetail(mapdata);
        brandGoodsbeanHttpModel.doPost(call);
    }
}
