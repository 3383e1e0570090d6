/*
 * Stand-in for the Umeng Push SDK's PushAgent. The push service can't be had here: register issues
 * a device token made on the device, and setAlias keeps the alias (and its type) the app binds, under
 * which the service would address this device's notices.
 */
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private String deviceToken;
    private String alias;
    private String aliasType;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * 注册设备：经 callback 给出设备 token
     */
    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(deviceToken);
    }

    /**
     * 绑定别名：记下别名及其类型，经 callback 报成功
     */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        this.alias = alias;
        this.aliasType = aliasType;
        callback.onMessage(true, "alias:" + alias);
    }

    /**
     * 当前绑定的别名，未绑定时为 null
     */
    public String getAlias() {
        return alias;
    }

    public String getAliasType() {
        return aliasType;
    }
}
