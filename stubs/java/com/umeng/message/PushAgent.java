/*
 * Stand-in for the Umeng Push SDK's PushAgent. The push service can't be had here, so no device
 * token is ever issued: register reports a failure and setAlias reports that nothing was bound.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * 注册设备：推送服务不可用，经 callback 报失败
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "推送服务不可用");
    }

    /**
     * 绑定别名：推送服务不可用，经 callback 报未绑定
     */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        callback.onMessage(false, "推送服务不可用");
    }
}
