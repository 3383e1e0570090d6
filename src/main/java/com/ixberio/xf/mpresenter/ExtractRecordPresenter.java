/*
 * Presenter for the withdrawal record list: cashRecord posts the caller's query map with the user
 * token, and success unwraps the reply and hands its cash record list to the view. There is a
 * single untagged request, so success handles every reply the same way.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CashRecordlistBean;
import com.ixberio.xf.minterface.ExtractRecordinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

/**
 * 提现记录
 */

public class ExtractRecordPresenter extends HttpPresenter<ExtractRecordinterface> {
    HttpModel<CashRecordlistBean> cashRecordlistBeanHttpModel = new HttpModel(this);

    public ExtractRecordPresenter(ExtractRecordinterface extractRecordinterface) {
        super(extractRecordinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ExtractRecordinterface extractRecordinterface, BaseData baseData) {
        CashRecordlistBean.DataBean data = cashRecordlistBeanHttpModel.getData().getData();

        // Returning here means the list on screen is not touched when the reply carries no data.
        if ((data == null))
            return;
        // Only the cash record list is forwarded, and any other fields of the data object are
        // dropped here.
        extractRecordinterface.updateCashRecordlist(data.getCashRecord());
    }

    //提现记录
    public void cashRecord(Map<String, Object> map) {
        // The map is passed through unchanged, so the caller supplies every request parameter
        // besides the token.
        Call<CashRecordlistBean> call = cashRecordlistBeanHttpModel.netApi().cashRecord(UserSp.getInstance().getTO_KEN(), map);

        cashRecordlistBeanHttpModel.doPost(call);
    }
}
