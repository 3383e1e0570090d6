/*
 * Finishes the WeChat login and share round trips that the WeChat SDK hands back to this activity.
 * A login response's code goes to WxLoginModel, which exchanges it for an access token (success
 * with the token bean), then fetches the user profile (success with the user-info bean). If the
 * static WxExtractActivity.IS_WXEXTRACT flag is set, the openid and nickname are posted over
 * EventBus and the activity closes. Otherwise the openid is stored in UserSp and sent to
 * RegisterStatuspresenter, whose answer in updateRegister routes to phone binding or home. Most
 * failure paths show a toast and finish, and in extract mode most also post an empty
 * WxExtractbean.
 */
package com.ixberio.xf.wxapi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.BindingPhoneActivity;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.activity.WxExtractActivity;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.RegisterStatusbean;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.WxExtractbean;
import com.ixberio.xf.bean.WxLoginAccessTokenBean;
import com.ixberio.xf.bean.WxLoginUserInfoBean;
import com.ixberio.xf.minterface.RegisterStatusinterface;
import com.ixberio.xf.mpresenter.RegisterStatuspresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import fjyj.mvp.ActivityLifecycleManage;
import fjyj.mvp.base.CallFlag;
import fjyj.mvp.base.Lifecycle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import toast.XToast;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler, WxLoginModel.CallBack, RegisterStatusinterface {

    private static final String WX_APPID = "YOUR_WX_APP_ID";
    private static final String WX_APPSECRET = "YOUR_WX_APP_SECRET";

    private RegisterStatuspresenter registerStatuspresenter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        BaseApp.getWxApi().handleIntent(getIntent(), this);
        // Created after handleIntent, so it is ready before any login result can reach success,
        // since that result only arrives after two network calls.
        registerStatuspresenter = new RegisterStatuspresenter(this);
    }

    private WxLoginModel mWxLoginModel;

    /**
     * Builds the model on first use and then returns the same instance, so both steps of a login
     * report back to this activity.
     */
    private WxLoginModel mWxLoginModel() {
        if (mWxLoginModel == null) {
            synchronized (this) {
                if (mWxLoginModel == null) {
                    mWxLoginModel = new WxLoginModel(this);
                }
            }
        }
        return mWxLoginModel;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only auth and share responses are handled; for any other type the activity does not call
        // finish here.
        int errType = baseResp.getType();
        switch (errType) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                loginType(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                shareType(baseResp);
                break;
            default:
                break;
        }
    }

    /**
     * Only success and user cancel show a toast and close the activity; other error codes fall
     * through the switch untouched.
     */
    private void shareType(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                XToast.make("分享成功").show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                XToast.make("取消").show();
                finish();
                break;
        }
    }

    private void loginType(BaseResp baseResp) {
        Log.e("BaseResp+", ":" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                // The cast holds because onResp only routes COMMAND_SENDAUTH responses here. The
                // activity stays open until a WxLoginModel callback finishes it.
                String code = ((SendAuth.Resp) baseResp).code;
                mWxLoginModel().getAccessToken(WX_APPID, WX_APPSECRET, code);
            }
            break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                XToast.make(getString(R.string.login_repulse)).show();
                // An empty openid and nickname pair tells the extract screen that authorization
                // did not succeed.
                if(WxExtractActivity.IS_WXEXTRACT) EventBus.getDefault().post(new WxExtractbean("",""));
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                XToast.make(getString(R.string.login_cancel)).show();
                if(WxExtractActivity.IS_WXEXTRACT) EventBus.getDefault().post(new WxExtractbean("",""));
                finish();
                break;
            // Communication errors, unsupported requests and any other code all share the generic
            // failure toast.
            case BaseResp.ErrCode.ERR_COMM:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
            default:
                XToast.makeImg(getString(R.string.login_defeated)).show();
                if(WxExtractActivity.IS_WXEXTRACT) EventBus.getDefault().post(new WxExtractbean("",""));
                finish();
                break;
        }

    }

    /**
     * 返回结果2
     */
    @Override
    public void success(String user_tag, WxLoginUserInfoBean mWxLoginUserInfoBean) {
        // Second and last step of the login chain, reached after success with the token bean has
        // requested the profile.
        String openid = mWxLoginUserInfoBean.getOpenid();
        String nickname = mWxLoginUserInfoBean.getNickname();
        String headimgurl = mWxLoginUserInfoBean.getHeadimgurl();
        // In extract mode the profile is posted as is, even when openid is empty, and registration
        // is never checked.
        if(WxExtractActivity.IS_WXEXTRACT) {
            EventBus.getDefault().post(new WxExtractbean(openid, nickname));
            finish();
        }else {
            // Both null and "" count as missing. The fixed error pair is posted instead of running
            // the registration lookup.
            if (openid == null || openid.equals("")) {
                EventBus.getDefault().post(new WxExtractbean("授权错误", "授权错误"));
                finish();
            } else {
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("openid", openid);
                // The openid is saved before the request, so it stays stored even if the
                // registration call then fails.
                UserSp.getInstance().setOPEN_ID(openid);
                registerStatuspresenter.PostupdateRegister(mMap);
            }
        }

    }

    /**
     * Called for a transport failure or a nonzero errcode in either the token step or the profile
     * step.
     */
    @Override
    public void error(String tag, String errmsg) {
        XToast.makeImg(getString(R.string.login_defeated)).show();
        if(WxExtractActivity.IS_WXEXTRACT) EventBus.getDefault().post(new WxExtractbean("",""));
        finish();
    }

    /**
     * 返回结果1
     */
    @Override
    public void success(String tag, WxLoginAccessTokenBean mWxLoginAccessTokenBean) {
        // First step: the token and openid from this response are the exact pair the profile
        // request needs.
        String access_token = mWxLoginAccessTokenBean.getAccess_token();
        String openid = mWxLoginAccessTokenBean.getOpenid();
        mWxLoginModel().GETUserInfo(access_token, openid);
    }

    @Override
    public void onSuccess(Call<BaseData> call, CallFlag flag, BaseData baseData) {
    }

    /**
     * The registration lookup failed, so the activity shows the same failure toast as a failed
     * login and closes. Unlike the login error paths, nothing is posted to EventBus here.
     */
    @Override
    public void onError(Call<BaseData> call, CallFlag flag, String errorMessage) {
        XToast.makeImg(getString(R.string.login_defeated)).show();
        finish();
    }

    @Override
    public void onFailure(Call<BaseData> call, CallFlag flag, Throwable t) {
        XToast.makeImg(getString(R.string.login_defeated)).show();
        finish();
    }

    @Override
    public void onTokenError() {
    }

    @Override
    public void register(Lifecycle lifecycle) {

    }

    @Override
    public void unregister(Lifecycle lifecycle) {

    }

    @Override
    public void updateRegister(RegisterStatusbean.DataBean mResultbean) {
        // Status 0 sends the user to bind a phone number. Status 1 stores the session fields and
        // calls finishAll before starting HomeActivity, and that branch does not call finish
        // itself. Any other value just closes the activity.
        switch (mResultbean.getRegisterStatus()) {
            case 0:
                startActivity(new Intent(this, BindingPhoneActivity.class));
                finish();
                break;
            case 1:
                UserSp.getInstance().
                        setUserDate(mResultbean.getRoleType(), mResultbean.getToken(), mResultbean.getUserId(), mResultbean.getNickname(),
                                mResultbean.getAvatarUrl(), mResultbean.getUsername());
                ActivityLifecycleManage.getInstance().finishAll();
                startActivity(new Intent(this, HomeActivity.class));
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void endEvent() {

    }

}
