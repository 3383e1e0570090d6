/*
 * Backs an order-confirmation screen: it loads the default address, a chosen address's detail and
 * the pending cart items, and submits the order. Each request has its own model, sends the value
 * from UserSp.getInstance().getTO_KEN(), and is tagged "1" to "4". success switches on
 * flag.flagString with the same strings and reads the body back from the model that sent that
 * request. Cases "1" and "2" forward the inner data without a null check, while "3" and "4" stop
 * when it is null.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectAddressDetaibean;
import com.ixberio.xf.bean.SelectDefaultAddressbean;
import com.ixberio.xf.bean.SelectUserPreCartbean;
import com.ixberio.xf.bean.SubmitOrderbean;
import com.ixberio.xf.minterface.AffirmOrderinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AffirmOrderPresenter extends HttpPresenter<AffirmOrderinterface> {
    HttpModel<SelectDefaultAddressbean> selectDefaultAddressbeanHttpModel = new HttpModel<>(this);
    HttpModel<SelectAddressDetaibean> selectAddressDetaibeanHttpModel = new HttpModel<>(this);
    HttpModel<SelectUserPreCartbean> selectUserPreCartbeanHttpModel = new HttpModel<>(this);
    HttpModel<SubmitOrderbean> submitOrderbeanHttpModel = new HttpModel<>(this);

    public AffirmOrderPresenter(AffirmOrderinterface affirmOrderinterface) {
        super(affirmOrderinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, AffirmOrderinterface affirmOrderinterface, BaseData data) {
        switch (flag.flagString) {
            case "1":
                // No null check here: the view receives whatever getData().getData() returns,
                // including null.
                affirmOrderinterface.updateselectDefaultAddress(selectDefaultAddressbeanHttpModel.getData().getData());
                break;
            case "2":
                affirmOrderinterface.updateSelectAddressDetai(selectAddressDetaibeanHttpModel.getData().getData());
                break;
            case "3":
                // A null cart DataBean returns early, so updateSelectUserPreCart is only called
                // with real data.
                SelectUserPreCartbean.DataBean dataBean = selectUserPreCartbeanHttpModel.getData().getData();
                if (dataBean == null) return;
                affirmOrderinterface.updateSelectUserPreCart(dataBean);
                break;
            case "4":
                // A null submit result likewise skips updateSubmitOrder.
                SubmitOrderbean.DataBean dataBean1 = submitOrderbeanHttpModel.getData().getData();
                if (dataBean1 == null) return;
                affirmOrderinterface.updateSubmitOrder(dataBean1);
                break;
            case "5":

                break;

        }
    }

    //根据用户id展示用户默认地址

    public void selectDefaultAddress() {
        Call<SelectDefaultAddressbean> call = selectDefaultAddressbeanHttpModel.netApi().selectDefaultAddress(UserSp.getInstance().getTO_KEN());
        selectDefaultAddressbeanHttpModel.doPost(call, "1");
    }

    //地址详情
    public void SelectAddressDetail(int id) {
        // Wraps the single id into a map under the key "id", so id 12 becomes {id=12}, the same
        // map form AddressPresenter passes to selectAddressDetai.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Call<SelectAddressDetaibean> call = selectAddressDetaibeanHttpModel.netApi().selectAddressDetai(UserSp.getInstance().getTO_KEN(), map);
        selectAddressDetaibeanHttpModel.doPost(call, "2");
    }

    //展示待提交订单商品信息
    public void selectUserPreCart() {
        Call<SelectUserPreCartbean> call = selectUserPreCartbeanHttpModel.netApi().selectUserPreCart(UserSp.getInstance().getTO_KEN());
        selectUserPreCartbeanHttpModel.doPost(call, "3");
    }

    //提交订单
    public void submitOrder(Map<String, Object> map) {
        // The caller builds the whole order map; a successful submit arrives in success as case
        // "4".
        Call<SubmitOrderbean> call = submitOrderbeanHttpModel.netApi().submitOrder(UserSp.getInstance().getTO_KEN(), map);
        submitOrderbeanHttpModel.doPost(call, "4");
    }

}
