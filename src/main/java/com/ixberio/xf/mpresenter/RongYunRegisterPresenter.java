/*
 * Registers a user for a messaging token and passes that token to the view. rongYunRegister posts
 * the user id along with the stored session token. success extracts only the token string from the
 * reply, and only when a data object is present.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.minterface.RongYunRegisterInterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RongYunRegisterPresenter extends HttpPresenter<RongYunRegisterInterface> {
    public RongYunRegisterPresenter(RongYunRegisterInterface rongYunRegisterInterface) {
        super(rongYunRegisterInterface);
    }

    HttpModel<RongYunRegisterbean> rongYunRegisterbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, RongYunRegisterInterface rongYunRegisterInterface, BaseData baseData) {
        RongYunRegisterbean.DataBean dataBean = rongYunRegisterbeanHttpModel.getData().getData();
        if (dataBean == null) {
            return;
        }
        // Only the token is handed on; the rest of the data object is ignored.
        rongYunRegisterInterface.updateRongYunToken(dataBean.getToken());
    }


    public void rongYunRegister(int userId) {

        // The raw map holds the id as text, so userId 42 is sent as "42". remindOrder, by
        // contrast, puts the int itself.
        Map map = new HashMap();
        map.put("id", userId + "");
        Call<RongYunRegisterbean> rongYunRegisterbeanCall = rongYunRegisterbeanHttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map);
        rongYunRegisterbeanHttpModel.doPost(rongYunRegisterbeanCall);
    }
}
