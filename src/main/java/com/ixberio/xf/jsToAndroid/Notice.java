/*
 * Lets page scripts show native toasts through XToast, choosing a plain, smile or error style.
 */
package com.ixberio.xf.jsToAndroid;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import toast.XToast;

public class Notice {
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 显示一个Toast
     */
    @JavascriptInterface
    public void showToast(String message, int type) {
        // Type 0 shows a plain toast, 1 one with a smile image, and 2 one with an error image; any
        // other type shows nothing.
        switch (type) {
            case 0:
                XToast.make(message).show();
                break;
            case 1:
                XToast.makeImg(message).smileImg().show();
                break;
            case 2:
                XToast.makeImg(message).errorImg().show();
                break;
        }
    }

    /**
     * 显示一个Toast
     */
    @JavascriptInterface
    public void showToast(String message) {
        // Without a type the plain style, type 0, is used.
        showToast(message, 0);
    }

    @JavascriptInterface
    public void showDialog() {
    }
}
