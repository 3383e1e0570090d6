/*
 * Unbinds a third-party account and reports the result to the LogoutThirdinterface view.
 * unbindThird sends the user id from UserSp and the caller's type, together with the getTO_KEN()
 * value, and posts with tag "1". success acts only on that tag and reads no reply data.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.UnBindThirdbean;
import com.ixberio.xf.minterface.LogoutThirdinterface;

import fjyj.mvp.base.CallFlag;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class LogoutThirdPresenter extends HttpPresenter<LogoutThirdinterface> {
    public LogoutThirdPresenter(LogoutThirdinterface loginThirdinterface) {
        super(loginThirdinterface);
    }


    HttpModel<UnBindThirdbean> appVersionbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, LogoutThirdinterface method, BaseData dataBase) {

        String ch = flag.flagString;
        // Any tag other than "1" does nothing, so a success reply is dropped unless it was posted
        // with that tag.
        switch (ch) {
            case "1"://解绑第三方
                method.updateUnbindThird();
                break;
        }
    }


    /***
     * 解绑第三方
     */
    public void unbindThird(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("type", type);
        Call<UnBindThirdbean> call = appVersionbeanHttpModel.netApi().unBindThird(UserSp.getInstance().getTO_KEN(), map);
        appVersionbeanHttpModel.doPost(call, "1");
    }
}
