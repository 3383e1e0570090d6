/*
 * Posts user feedback and, on success, shows a toast and closes the supplied Activity. addFeedBack
 * sends the caller's map together with the value from UserSp.getInstance().getTO_KEN(). success
 * never looks at the response body, so any success callback ends the screen.
 */
package com.ixberio.xf.mpresenter;

import android.app.Activity;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.minterface.AddFeedBackinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

import toast.XToast;

public class AddFeedBackPresenter extends HttpPresenter<AddFeedBackinterface> {
    HttpModel<XiaofengNodatebean> shienNodateBeanHttpModel;
    Activity activity;

    /**
     * The activity is kept only so success can finish it, so it must be non-null by the time a
     * request succeeds.
     */
    public AddFeedBackPresenter(Activity activity, AddFeedBackinterface addFeedBackinterface) {
        super(addFeedBackinterface);
        this.activity = activity;
        shienNodateBeanHttpModel = new HttpModel<>(this);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag flag, AddFeedBackinterface addFeedBackinterface, BaseData data) {
        // With a single untagged request, success needs no switch: the toast and finish run on
        // every success.
        XToast.make("添加成功").show();
        activity.finish();
    }

    public void addFeedBack(Map<String, Object> map) {
        Call<XiaofengNodatebean> call = shienNodateBeanHttpModel.netApi().postAddFeedBack(UserSp.getInstance().getTO_KEN(), map);
        shienNodateBeanHttpModel.doPost(call);
    }
}
