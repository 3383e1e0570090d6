/*
 * Runs the two WeChat OAuth HTTP steps through the shared OkManage GET helper. getAccessToken
 * trades an authorization code for an access token and openid. GETUserInfo then uses that pair to
 * fetch the profile, and the caller has to chain the two in that order. Each JSON reply is parsed
 * with Gson, and its errcode decides whether the CallBack gets success or error. The user_tag from
 * OkManage is passed through unchanged.
 */
package com.ixberio.xf.wxapi;

import com.google.gson.Gson;
import com.ixberio.xf.bean.WxLoginAccessTokenBean;
import com.ixberio.xf.bean.WxLoginUserInfoBean;
import com.ixberio.xf.myUtil.OkManage;

import fjyj.mvp.MvpConfig;

public class WxLoginModel {
    /**
     * Both bases end in '?', so the methods append query pairs straight after it with no leading
     * '&'.
     */
    String url_access_token = MvpConfig.wxApiUrl + "sns/oauth2/access_token?";
    String url_userinfo = MvpConfig.wxApiUrl + "sns/userinfo?";
    private final OkManage mOkManage = OkManage.getInstance();
    private final CallBack mCallBack;

    public WxLoginModel(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * With appid A, secret S and code C, the URL becomes the base plus
     * "appid=A&secret=S&code=C&grant_type=authorization_code".
     */
    public void getAccessToken(String app_ID,String app_SECRET,String CODE) {
        String url = url_access_token + "appid=" + app_ID;
        url = url + "&secret=" + app_SECRET;
        url = url + "&code=" + CODE;
        url = url + "&grant_type=authorization_code";
        mOkManage.GET(url, this, new OkManage.FunJsonString() {
            @Override
            public void onComplete(String user_tag, String json_data) {
                WxLoginAccessTokenBean mWxLoginAccessTokenBean = new Gson().fromJson(json_data, WxLoginAccessTokenBean.class);
                // An errcode of 0 counts as success and sends the whole bean to the callback. Any
                // other value sends only errmsg to error.
                int errcode = mWxLoginAccessTokenBean.getErrcode();
                if (errcode == 0) {
                    mCallBack.success(user_tag,mWxLoginAccessTokenBean);
                } else {
                    String errmsg = mWxLoginAccessTokenBean.getErrmsg();
                    mCallBack.error(user_tag,errmsg);
                }
            }

            @Override
            public void failure(String user_tag, String errorMessage) {
                // Request-level failures share the same error callback as API error codes, so the
                // caller handles them alike.
                mCallBack.error(user_tag, errorMessage);
            }
        });
    }

    public void GETUserInfo(String access_token, String openid) {
        // For example, token T and openid O give the base plus "access_token=T&openid=O".
        String url = url_userinfo + "access_token=" + access_token;
        url = url + "&openid=" + openid;

        mOkManage.GET(url, this, new OkManage.FunJsonString() {
            @Override
            public void onComplete(String user_tag, String json_data) {
                WxLoginUserInfoBean mWxLoginUserInfoBean = new Gson().fromJson(json_data, WxLoginUserInfoBean.class);
                // The same JSON is parsed a second time into the token bean only to read errcode
                // and errmsg. The user-info bean is used only when that errcode is 0.
                WxLoginAccessTokenBean mErrorBean = new Gson().fromJson(json_data, WxLoginAccessTokenBean.class);
                if (mErrorBean.getErrcode() == 0) {
                    mCallBack.success(user_tag,mWxLoginUserInfoBean);
                } else {
                    mCallBack.error(user_tag,mErrorBean.getErrmsg());
                }
            }

            @Override
            public void failure(String user_tag, String errorMessage) {
                mCallBack.error(user_tag, errorMessage);
            }
        });
    }

    /**
     * Receives results from both steps. The two success overloads are told apart only by the bean
     * type, and error serves both steps.
     */
    public interface CallBack {
        void success(String user_key, WxLoginAccessTokenBean mWxLoginAccessTokenBean);

        void success(String user_key, WxLoginUserInfoBean mWxLoginUserInfoBean);

        void error(String user_tag, String errorMessage);
    }
}
