/*
 * Presenter for the withdrawal screen that asks the server for the user's default bank card and
 * gives it to the view. selectBank posts a token-only request without a tag, and success has no
 * branch on the flag, so any successful reply with data ends in updateSelectBank.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectBankbean;
import com.ixberio.xf.minterface.Extractinterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

/**
 * 提现
 */

public class ExtractPresenter extends HttpPresenter<Extractinterface> {
    HttpModel<SelectBankbean> selectBankbeanHttpModel = new HttpModel(this);

    public ExtractPresenter(Extractinterface extractinterface) {
        super(extractinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, Extractinterface extractinterface, BaseData baseData) {
        SelectBankbean.DataBean data = selectBankbeanHttpModel.getData().getData();
        // A reply without data leaves the view as it was.
        if (data == null)
            return;
        extractinterface.updateSelectBank(data);
    }

    //请求默认银行卡
    public void selectBank() {
        Call<SelectBankbean> call = selectBankbeanHttpModel.netApi().selectBank(UserSp.getInstance().getTO_KEN());
        // No tag is given because success does not look at the flag.
        selectBankbeanHttpModel.doPost(call);
    }
}
