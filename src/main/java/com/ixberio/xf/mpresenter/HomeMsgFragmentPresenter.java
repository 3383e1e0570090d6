/*
 * Presenter for the home message tab that fetches SelectReadbean data and passes it to the view.
 * selectRead sends a token-only request only when a stored token exists, and success forwards the
 * reply's data without a null check.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectReadbean;
import com.ixberio.xf.minterface.HomeMsgFragmentinterface;

import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

public class HomeMsgFragmentPresenter extends HttpPresenter<HomeMsgFragmentinterface> {
    HttpModel<SelectReadbean> selectReadbeanHttpModel = new HttpModel(this);

    public HomeMsgFragmentPresenter(HomeMsgFragmentinterface homeMsgFragmentinterface) {
        super(homeMsgFragmentinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, HomeMsgFragmentinterface homeMsgFragmentinterface, BaseData baseData) {
        // The inner data goes to the view as is, so the view must accept null.
        homeMsgFragmentinterface.updateSelectRead(selectReadbeanHttpModel.getData().getData());
    }

    // 未登录时不请求
    public void selectRead() {
        // equals is called on the stored token, so getTO_KEN() must not return null here; when it
        // equals the empty string, nothing is sent and success never runs for this call.
        if (UserSp.getInstance().getTO_KEN().equals("")) {

        } else {
            // The token is read a second time here rather than reused from the check above.
            Call<SelectReadbean> call = selectReadbeanHttpModel.netApi().selectRead(UserSp.getInstance().getTO_KEN());
            selectReadbeanHttpModel.doPost(call);
        }
    }
}
