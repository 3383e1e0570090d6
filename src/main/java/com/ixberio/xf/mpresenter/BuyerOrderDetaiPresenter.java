/*
 * Loads one buyer order's detail by id and forwards the inner DataBean to the view.
 * selectBuyerOrderDetail wraps the id in a map and sends it with the UserSp value. success returns
 * early on a null DataBean.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.minterface.BuyerOrderDetaiinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class BuyerOrderDetaiPresenter extends HttpPresenter<BuyerOrderDetaiinterface> {
    HttpModel<BuyerOrderDetaibean> buyerOrderDetaibeanHttpModel=new HttpModel<>(this);
    public BuyerOrderDetaiPresenter(BuyerOrderDetaiinterface buyerOrderDetaiinterface) {
        super(buyerOrderDetaiinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, BuyerOrderDetaiinterface buyerOrderDetaiinterface, BaseData data) {
        BuyerOrderDetaibean.DataBean dataBean=buyerOrderDetaibeanHttpModel.getData().getData();
        if (dataBean==null)return;
        buyerOrderDetaiinterface.upupdateBuyerOrderDetai(dataBean);
    }
    public void selectBuyerOrderDetail(int id){
        Map<String,Object> map=new HashMap<>();
        // The id goes under the key "id", so id 7 is sent as {id=7} next to the UserSp value.
        map.put("id",id);
        Call<BuyerOrderDetaibean> call=buyerOrderDetaibeanHttpModel.netApi().selectBuyerOrderDetail(UserSp.getInstance().getTO_KEN(),map);
        buyerOrderDetaibeanHttpModel.doPost(call);
    }
}
