/*
 * Presenter for choosing a withdrawal type: bankList posts a token-only request for the user's
 * bank cards, and success passes the whole data object to the view's updateBankList. success does
 * not read the flag, so the "1" tag given to doPost has no effect on which view method runs.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BankListbean;
import com.ixberio.xf.minterface.ExtractStypeinterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

/**
 * 提现类型
 */

public class ExtractStypePresenter extends HttpPresenter<ExtractStypeinterface> {
    HttpModel<BankListbean> bankListbeanHttpModel = new HttpModel(this);

    public ExtractStypePresenter(ExtractStypeinterface extractStypeinterface) {
        super(extractStypeinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, ExtractStypeinterface extractStypeinterface, BaseData baseData) {
        BankListbean.DataBean data = bankListbeanHttpModel.getData().getData();
        // No data means no view update.
        if (data == null)
            return;
        extractStypeinterface.updateBankList(data);

    }

    //银行卡列表
    public void bankList() {
        Call<BankListbean> call = bankListbeanHttpModel.netApi().bankList(UserSp.getInstance().getTO_KEN());
        // success ignores this tag, so a second request added here would reach the same
        // updateBankList path unless success starts checking flag.flagString.
        bankListbeanHttpModel.doPost(call, "1");

    }

}
