/*
 * Looks up messaging customer data for the logged-in user and passes it to the view.
 * selectRongYunCustomer sends only the stored session token, and success forwards the model's
 * inner payload.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectRongYunCustomerbean;
import com.ixberio.xf.minterface.SelectRongYunCustomerinterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

public class SelectRongYunCustomerPresenter extends HttpPresenter<SelectRongYunCustomerinterface> {
    public SelectRongYunCustomerPresenter(SelectRongYunCustomerinterface selectRongYunCustomerinterface) {
        super(selectRongYunCustomerinterface);
    }

    HttpModel<SelectRongYunCustomerbean> selectRongYunCustomerbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, SelectRongYunCustomerinterface selectRongYunCustomerinterface, BaseData baseData) {


        // Unlike most presenters here, this one has no null check, so a reply with no data reaches
        // the view as null.
        selectRongYunCustomerinterface.updateSelectRongYunCustomer(selectRongYunCustomerbeanHttpModel.getData().getData());

    }

    /**
     * Takes no parameters; the token read from UserSp at call time is the request's only input.
     */
    public void selectRongYunCustomer() {
        Call<SelectRongYunCustomerbean> selectRongYunCustomerbeanCall = selectRongYunCustomerbeanHttpModel.netApi().selectRongYunCustomer(UserSp.getInstance().getTO_KEN());
        selectRongYunCustomerbeanHttpModel.doPost(selectRongYunCustomerbeanCall);
    }
}
