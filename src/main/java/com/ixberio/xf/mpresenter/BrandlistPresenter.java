/*
 * Loads a brand list with the value from UserSp.getInstance().getTO_KEN() and the caller's map.
 * success forwards only the list from getBrandList(), and nothing when the DataBean is null.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.GoodsBrandListbean;
import com.ixberio.xf.minterface.Brandlistinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class BrandlistPresenter extends HttpPresenter<Brandlistinterface> {
    HttpModel<GoodsBrandListbean> goodsBrandListbeanHttpModel=new HttpModel<>(this);
    public BrandlistPresenter(Brandlistinterface brandlistinterface) {
        super(brandlistinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, Brandlistinterface brandlistinterface, BaseData data) {
        GoodsBrandListbean.DataBean dataBean=goodsBrandListbeanHttpModel.getData().getData();
        if (dataBean==null)return;
        // The view receives the inner brand list, not the whole DataBean, so any other DataBean
        // fields are dropped here.
        brandlistinterface.updateGoodsBrandList(dataBean.getBrandList());
    }
    public void brandList(Map<String,Object> mapdata){
        Call<GoodsBrandListbean> call=goodsBrandListbeanHttpModel.netApi().brandList(UserSp.getInstance().getTO_KEN(),mapdata);
        goodsBrandListbeanHttpModel.doPost(call);
    }
}
