/*
 * Sends a login request built from a caller-supplied map and hands the returned data to the view.
 * login builds a retrofit Call through the model's netApi() and posts it with doPost. success then
 * reads the response back from that same model and calls updateAccountPasswLogin.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.bean.AccountPasswLoginbean;
import com.ixberio.xf.minterface.AccountPasswLogininterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class AccountPasswLoginPresenter extends HttpPresenter<AccountPasswLogininterface> {
    /**
     * Built with this presenter as its argument; the same instance both sends the login call and
     * supplies the body that success reads.
     */
    HttpModel<AccountPasswLoginbean> accountPasswLoginbeanHttpModel=new HttpModel<>(this);
    public AccountPasswLoginPresenter(AccountPasswLogininterface accountPasswLogininterface) {
        super(accountPasswLogininterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, AccountPasswLogininterface accountPasswLogininterface, BaseData data) {
        // The body comes from the model's getData(), not from the data argument; a null inner
        // DataBean returns early and the view gets no callback.
        AccountPasswLoginbean.DataBean dataBean=accountPasswLoginbeanHttpModel.getData().getData();
        if (dataBean==null)return;
        accountPasswLogininterface.updateAccountPasswLogin(dataBean);
    }
public void login(Map<String,Object> mapdata){
    Call<AccountPasswLoginbean> call=accountPasswLoginbeanHttpModel.netApi().login(mapdata);
    accountPasswLoginbeanHttpModel.doPost(call);
}

}
