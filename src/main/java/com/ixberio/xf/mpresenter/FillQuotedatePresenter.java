/*
 * Presenter for submitting a purchase offer form: purchaseOffer posts the caller's map with the
 * user token, and on success the view is told the offer went through. The reply body is never
 * read, and only the fact that success was called matters.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.FillQuotedateinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

/**
 * 填写报盘
 */

public class FillQuotedatePresenter extends HttpPresenter<FillQuotedateinterface> {
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel(this);

    public FillQuotedatePresenter(FillQuotedateinterface fillQuotedateinterface) {
        super(fillQuotedateinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, FillQuotedateinterface fillQuotedateinterface, BaseData baseData) {
        // Fires without checking the flag or the reply data, so any success on this presenter
        // counts as a submitted offer.
        fillQuotedateinterface.updatepurchaseOfferSuccess();

    }

    //提交报盘
    public void purchaseOffer(Map<String, Object> map) {
        // The whole form arrives in the map built by the caller, and the presenter only adds the
        // token argument.
        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().purchaseOffer(UserSp.getInstance().getTO_KEN(), map);
        xiaofengNodatebeanHttpModel.doPost(call);
    }
}
