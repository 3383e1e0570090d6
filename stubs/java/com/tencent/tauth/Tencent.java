/*
 * Stand-in for the Tencent QQ SDK's Tencent entry class. QQ's sign-in service can't be had here:
 * login authorizes at once, completing the listener with the JSON QQ hands back (access_token,
 * openid, expires_in). The openid is made once for this device and kept, so each sign-in on it is
 * the same QQ user; the access token is new for each login.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final QQToken qqToken = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    /**
     * 登录：本机的 QQ 用户授权，经 listener 交回 access_token、openid、expires_in
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences device = activity.getSharedPreferences("tencent_qq", Context.MODE_PRIVATE);
        String openid = device.getString("openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString();
            device.edit().putString("openid", openid).apply();
        }
        try {
            JSONObject response = new JSONObject();
            response.put("access_token", UUID.randomUUID().toString());
            response.put("openid", openid);
            response.put("expires_in", 7776000); // 90 天
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void logout(Context context) {
        qqToken.setAccessToken(null, "0");
        qqToken.setOpenId(null);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // 授权在 login 中已完成，不会有结果交回
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
