/*
 * Stand-in for the Tencent QQ SDK's UserInfo: asks QQ for the signed-in user's profile. QQ's
 * service can't be had here, so the profile is made from the session's openid: a nickname and an
 * avatar address.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("nickname", "QQ用户" + token.getOpenId().substring(0, 6));
            response.put("figureurl_qq", "https://qq.example/avatar/" + token.getOpenId() + "/100");
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }
}
