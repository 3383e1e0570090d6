package com.ixberio.xf.base;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import fjyj.mvp.APP;
import fjyj.mvp.ActivityLifecycleManage;

import toast.XToast;

/**
 * The app's Application: registers the toasts, the activity tracker and the WeChat API.
 */
public class BaseApp extends Application {
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    private static BaseApp app;
    private static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        APP.init(this);
        XToast.register(this);
        registerActivityLifecycleCallbacks(ActivityLifecycleManage.getInstance());
        // The same id goes to createWXAPI and registerApp; the true argument asks the SDK to check
        // the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        wxApi.registerApp(WX_APPID);
    }

    /**
     * Null until onCreate has run, so it is only usable once the process has started the
     * application.
     */
    public static BaseApp getApp() {
        return app;
    }

    /**
     * Also null before onCreate; it holds the object registered with WX_APPID.
     */
    public static IWXAPI getWxApi() {
        return wxApi;
    }
}
