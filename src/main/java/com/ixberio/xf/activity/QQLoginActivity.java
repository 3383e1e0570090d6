/*
 * Signs the user in with QQ and then asks the backend whether that QQ account is already
 * registered. onCreate starts the SDK login, and the result returns through onActivityResult to
 * QQLoginListener. That listener parses the token, sets it and the openid on the SDK instance and
 * requests the user profile. QQUserInfoListener then posts the openid to the presenter, whose
 * reply reaches updateRegister and leads either to phone binding or to a saved session and the
 * home screen. The openid field carries the id between the two listeners.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.RegisterStatusbean;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.QQLoginAccessToken;
import com.ixberio.xf.bean.QQLoginUserInfo;
import com.ixberio.xf.minterface.RegisterStatusinterface;
import com.ixberio.xf.mpresenter.RegisterStatuspresenter;
import com.ixberio.xf.myUtil.ThreeLoginDeta;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import fjyj.mvp.APP;
import fjyj.mvp.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class QQLoginActivity extends HttpActivity implements RegisterStatusinterface {
    private RegisterStatuspresenter registerStatuspresenter;
    private Tencent mTencent;
    private QQLoginListener qqLoginListener;
    /**
     * Collects the open type and openid for this third-party login.
     */
    private ThreeLoginDeta mThreeLoginDeta = new ThreeLoginDeta();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qqlogin);
        registerStatuspresenter = new RegisterStatuspresenter(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", APP.getApp());
        qqLoginListener = new QQLoginListener();
        // Login starts only when no valid session exists; an existing session shows an error and
        // closes the screen.
        if (!mTencent.isSessionValid()) {
            // "2" is the open type recorded for this login path.
            mThreeLoginDeta.setOpen_type("2");
            mTencent.login(this, "all", qqLoginListener);
        } else {
            XToast.makeImg("登录出错...").errorImg().show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTencent != null) {
            // Without the logout, a session left valid would send the next visit into the error
            // branch of onCreate.
            mTencent.logout(this);
        }
    }

    // 把授权结果转交给 QQ SDK
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding the login listener is never called, because the SDK login
        // returns through this activity's result.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }

    class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            String response = o.toString();
            Gson gson = new Gson();
            // The response object is turned back into text and parsed with Gson into the token
            // bean; fields missing from the JSON stay null or zero.
            QQLoginAccessToken accessToken = gson.fromJson(response, QQLoginAccessToken.class);

            String accessToken_QQ = accessToken.getAccess_token();
            // openid is kept in the field because QQUserInfoListener needs it later to build its
            // request.
            openid = accessToken.getOpenid();
            int expires_in = accessToken.getExpires_in();
            mThreeLoginDeta.setOpen_id(openid);
            // The SDK takes the expiry as a string, so the seconds are concatenated with "", e.g.
            // 3600 becomes "3600".
            mTencent.setAccessToken(accessToken_QQ, expires_in + "");
            mTencent.setOpenId(openid);

            QQToken qqToken = mTencent.getQQToken();
            UserInfo userInfo = new UserInfo(QQLoginActivity.this, qqToken);
            // The profile request uses the token just set on mTencent; its result arrives in
            // QQUserInfoListener.
            userInfo.getUserInfo(new QQUserInfoListener());
        }

        @Override
        public void onError(UiError uiError) {
            XToast.makeImg("QQ登录出错").show();
            finish();
        }

        @Override
        public void onCancel() {
            XToast.makeImg("取消QQ登录").show();
            finish();
        }
    }

    class QQUserInfoListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            String response = o.toString();
            Gson gson = new Gson();
            QQLoginUserInfo qqLoginUserInfo = gson.fromJson(response, QQLoginUserInfo.class);
            String nickname = qqLoginUserInfo.getNickname(); // 昵称
            String photo_url = qqLoginUserInfo.getFigureurl_qq(); // 头像URL
            // Only the openid goes into the registration check, and it is saved to UserSp before
            // the request is posted.
            Map<String, Object> map = new HashMap<>();
            map.put("openid",openid);
            UserSp.getInstance().setQQ_OPEN_ID(openid);
            registerStatuspresenter.PostupdateRegister(map);
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("QQUserInfoListener", "onError: 获取用户信息时出错" + "\n" +
                    "errorCode:" + uiError.errorCode + "\n" + "errorMessage:" + uiError.errorMessage +
                    "\n" + "errorDetail:" + uiError.errorDetail);
            // A failure while fetching the profile logs the error fields and closes the screen
            // without contacting the backend.
            finish();
        }

        @Override
        public void onCancel() {
            Log.e("QQUserInfoListener", "onCancel: 获取用户信息时取消了");
            finish();
        }
    }

    /**
     * Set in QQLoginListener.onComplete and read in QQUserInfoListener.onComplete; null until the
     * token arrives.
     */
    private String openid;

    @Override
    public void updateRegister(RegisterStatusbean.DataBean data) {
        // Status 0 opens phone binding and closes this screen; 1 stores the returned user data,
        // finishes the tracked activities and opens home. Any other value does nothing and leaves
        // this screen open.
        switch (data.getRegisterStatus()) {
            case 0:
                startActivity(new Intent(this, BindingPhoneActivity.class));
                finish();
                break;
            case 1:
                UserSp.getInstance().setUserDate(data.getRoleType(), data.getToken(), data.getUserId(), data.getNickname()
                        , data.getAvatarUrl(), data.getUsername());
                // Earlier screens are finished before HomeActivity starts.
                ActivityLifecycleManage.getInstance().finishAll();
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }
    }
}
