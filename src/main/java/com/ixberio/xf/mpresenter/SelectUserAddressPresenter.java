/*
 * Loads the user's address list and passes it to the view. getselectUserAddress posts with the
 * stored TO_KEN under the tag "1", and success reacts to that tag by reading the response held in
 * selectUserAddressbeanHttpModel and handing on its address list. If the data block or the list is
 * null, the view is left untouched.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectUserAddressbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.SelectUserAddressinterface;

import fjyj.mvp.base.CallFlag;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SelectUserAddressPresenter extends HttpPresenter<SelectUserAddressinterface> {

    HttpModel<SelectUserAddressbean> selectUserAddressbeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> hunanNodateBeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, SelectUserAddressinterface view, BaseData baseData)     {
        switch (flag.flagString) {
            case "1":
                // Both the data block and the list below are checked, so a response missing either
                // one does not reach the view.
                if (selectUserAddressbeanHttpModel.getData().getData() == null) {
                    return;
                }
                List<SelectUserAddressbean.DataBean.AddressListBean> selectUserAddressbeans = selectUserAddressbeanHttpModel.getData().getData().getAddressList();
                if (selectUserAddressbeans == null) return;
                view.updateSelectUserAddress(selectUserAddressbeans);
                break;

            default:
                break;
        }
    }

    public SelectUserAddressPresenter(SelectUserAddressinterface view) {
        super(view);
    }

    public void deleteUserAddress(Map<String, Object> maps){
    }
    public void getselectUserAddress() {
        // The token is read each time this method is called, so a token changed after the
        // presenter was built is still used.
        Call<SelectUserAddressbean> call = HttpModel.netApi().PostselectUserAddress(UserSp.getInstance().getTO_KEN());
        selectUserAddressbeanHttpModel.doPost(call,"1");
    }
    public void setDefaultAddress(Map<String, Object> maps){
    }
}
