/*
 * Loads the offer list for a view: the caller's map and the UserSp token go into one call, and the
 * list inside a successful reply is handed to updateSelectOfferList.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectOfferListbean;
import com.ixberio.xf.minterface.QuoteMsginterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class QuoteMsgPresenter  extends HttpPresenter<QuoteMsginterface> {
    public QuoteMsgPresenter(QuoteMsginterface quoteMsginterface){
        super(quoteMsginterface);
}
    HttpModel<SelectOfferListbean> selectOfferListbeanHttpModel = new HttpModel<>(this);
    @Override
    protected void success(Call<BaseData> call, CallFlag flag, QuoteMsginterface view, BaseData baseData) {
        // Read from the model rather than baseData; every success is treated as this reply, and a
        // null data part ends the method before the view is touched.
        SelectOfferListbean.DataBean selectOfferListbean = selectOfferListbeanHttpModel.getData().getData();
        if (selectOfferListbean==null)
            return;
        view.updateSelectOfferList(selectOfferListbean.getSelectOfferList());
    }
    public void selectOfferList(Map<String, Object> map){
        Call<SelectOfferListbean> selectOfferListbeanCall = selectOfferListbeanHttpModel.netApi().selectOfferList(UserSp.getInstance().getTO_KEN(),map);
        selectOfferListbeanHttpModel.doPost(selectOfferListbeanCall);

    }
}
