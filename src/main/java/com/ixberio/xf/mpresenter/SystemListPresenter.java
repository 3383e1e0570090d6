/*
 * Loads the system message list for a query map and passes it to the view. selectSystemList posts
 * with the stored TO_KEN and no tag. success reads the response from systemListbeanHttpModel,
 * stops on a null data block and forwards getMessageList.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SystemListbean;
import com.ixberio.xf.minterface.SystemListinterfacce;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class    SystemListPresenter extends HttpPresenter<SystemListinterfacce> {
    public SystemListPresenter(SystemListinterfacce view) {
        super(view);
    }

    HttpModel<SystemListbean> systemListbeanHttpModel=new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, SystemListinterfacce view, BaseData baseData) {
        SystemListbean.DataBean systemList = systemListbeanHttpModel.getData().getData();
        if (systemList==null) return;
        view.updateSystemList(systemList.getMessageList());
    }

    public void selectSystemList(Map<String, Object> maps){
        Call<SystemListbean> call = HttpModel.netApi().selectSystemList(UserSp.getInstance().getTO_KEN(),maps);
        systemListbeanHttpModel.doPost(call);
    }
}
