/*
 * Sends a cart update built from the caller's map, together with the stored TO_KEN. The request
 * has no tag and success has an empty body, so this presenter makes no view call when the update
 * finishes.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.UpdateUserCartinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class UpdateUserCartPresenter extends HttpPresenter<UpdateUserCartinterface> {
    public UpdateUserCartPresenter(UpdateUserCartinterface view) {
        super(view);
    }

    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel=new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, UpdateUserCartinterface view, BaseData baseData) {


    }

    public void updateUserCart(Map<String, Object> maps){
        // An empty token returns before any request is sent. getTO_KEN must not be null here,
        // because equals is called on its result.
        if(UserSp.getInstance().getTO_KEN().equals("")){
            return;
        }
        Call<XiaofengNodatebean> call = HttpModel.netApi().updateUserCart(UserSp.getInstance().getTO_KEN(),maps);
        xiaofengNodatebeanHttpModel.doPost(call);
    }
}
