/*
 * Stand-in for the Tencent QQ SDK's UserInfo: asks QQ for the signed-in user's profile. QQ's
 * service can't be had here, so the request reports an error through the listener.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ用户信息服务不可用", null));
    }
}
