/*
 * Exposes native calls to the scripts of a page shown in a WebView.
 */
package com.ixberio.xf.jsToAndroid;

import android.webkit.WebView;

import com.ixberio.xf.base.HttpActivity;

/**
 * js 拓展接口（描述：添加可供js调用的原生接口）
 */

public class AddJsInterfaceUtil {

    public static void addJavascriptInterface(WebView webView, HttpActivity cmpRectHotActivity) {
        // Scripts reach the object as the global named Notice.
        webView.addJavascriptInterface(new Notice(), "Notice");
    }
}
