/*
 * Loads and updates the signed-in user's profile and fetches order counts for the view. Each
 * request method builds a Retrofit Call with the stored token and passes it to doPost with a flag:
 * "1" for the profile, "2" for an update, "3" for order counts. success switches on that flag and
 * reads results from the HttpModel that made the request. Null payloads are dropped without a view
 * call, while the update case only signals completion.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.MyuserInfobean;
import com.ixberio.xf.bean.SelectOrderAmountbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.MyUserInfointerface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MyUserInfoPresenter extends HttpPresenter<MyUserInfointerface> {

    public MyUserInfoPresenter(MyUserInfointerface myUserInfointerface) {
        super(myUserInfointerface);
    }

    HttpModel<MyuserInfobean> myuserInfobeanHttpModel = new HttpModel<>(this);
    HttpModel<XiaofengNodatebean> xiaofengNodatebeanHttpModel = new HttpModel<>(this);
    HttpModel<SelectOrderAmountbean> selectOrderAmountbeanHttpModel = new HttpModel<>(this);

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, MyUserInfointerface myUserInfointerface, BaseData baseData) {
        // A flag other than these three reaches no case, so the view gets no callback.
        switch (flag.flagString) {
            case "1":
                MyuserInfobean.DataBean data = myuserInfobeanHttpModel.getData().getData();
                if (data == null) {
                    return;
                }
                myUserInfointerface.updateUserInfo(data);
                break;
            case "2":
                myUserInfointerface.updateUserInfoSuccess();
                break;
            case "3":
                SelectOrderAmountbean.DataBean data1 = selectOrderAmountbeanHttpModel.getData().getData();
                if (data1 == null) {
                    return;
                }
                myUserInfointerface.updateSelectOrderAmount(data1);
                break;
        }
    }

    /**
     * 个人信息
     */
    public void getUserInfo() {
        // With an empty stored token no request is made, so the view receives neither data nor a
        // callback. selectOrderAmount applies the same guard, but updateUserInfo does not.
        if (UserSp.getInstance().getTO_KEN().equals("")) {
            return;
        }

        Call<MyuserInfobean> call = myuserInfobeanHttpModel.netApi().
                getUserInfo(UserSp.getInstance().getTO_KEN());

        myuserInfobeanHttpModel.doPost(call, "1");
    }

    /**
     * 更新个人信息
     */
    public void updateUserInfo(Map<String, Object> map) {

        Call<XiaofengNodatebean> call = xiaofengNodatebeanHttpModel.netApi().
                updateUserInfo(UserSp.getInstance().getTO_KEN(), map);

        xiaofengNodatebeanHttpModel.doPost(call, "2");
    }

    /**
     * 订单数量
     */
    public void selectOrderAmount() {
        if (UserSp.getInstance().getTO_KEN().equals("")) {
            return;
        }
        Call<SelectOrderAmountbean> call = selectOrderAmountbeanHttpModel.netApi().
                selectOrderAmount(UserSp.getInstance().getTO_KEN());

        selectOrderAmountbeanHttpModel.doPost(call, "3");
    }
}
