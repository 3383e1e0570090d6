/*
 * Runs four address requests (add, update, detail, delete) and routes each success to a matching
 * view callback. Each method sends the caller's map with the value from
 * UserSp.getInstance().getTO_KEN() and tags the post with a string from "1" to "4". success
 * switches on flag.flagString using those same strings. Add, update and delete share one model
 * because the presenter never reads their bodies; the detail request has its own model, whose body
 * is read back in case "3".
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectAddressDetaibean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.AddressInterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class AddressPresenter extends HttpPresenter<AddressInterface> {
    /**
     * Shared by add, update and delete; since success never reads this model's body, only the tag
     * string tells those three results apart.
     */
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    /**
     * Kept separate so the detail body read in case "3" comes from the model that sent the detail
     * request.
     */
    HttpModel<SelectAddressDetaibean> selectAddressDetaibeanHttpModel = new HttpModel<>(this);

    public AddressPresenter(AddressInterface addressInterface) {
        super(addressInterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, AddressInterface addressInterface, BaseData data) {
        // A flag string other than "1" to "4" matches no case, and the view is not called.
        switch (flag.flagString) {
            case "1":
                addressInterface.updateaddUserAddress();
                break;
            case "2":
                addressInterface.updateupdateUserAddress();
                break;
            case "3":
                // A null DataBean returns early, so the view receives no detail update for that
                // response.
                SelectAddressDetaibean.DataBean dataBean = selectAddressDetaibeanHttpModel.getData().getData();
                if (dataBean == null) return;
                addressInterface.updateSelectAddressDetai(dataBean);
                break;
            case "4":
                addressInterface.deleteSuccess();
                break;

        }

    }

    //新增地址
    public void PostaddUserAddress(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().addUserAddress(UserSp.getInstance().getTO_KEN(), map);
        // Tag "1" routes this success to updateaddUserAddress; the update and delete methods below
        // reuse this model with tags "2" and "4".
        xiaofengNodatebeanHttpModel.doPost(call, "1");
    }

    //修改地址
    public void PostupdateUserAddress(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().updateUserAddress(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call, "2");
    }

    //地址详情
    public void SelectAddressDetail(Map<String, Object> map) {
        Call<SelectAddressDetaibean> call = selectAddressDetaibeanHttpModel.netApi().selectAddressDetai(UserSp.getInstance().getTO_KEN(), map);
        selectAddressDetaibeanHttpModel.doPost(call, "3");
    }

    //删除地址
    public void deleteUserAddress(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().deleteUserAddress(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call, "4");
    }
}
