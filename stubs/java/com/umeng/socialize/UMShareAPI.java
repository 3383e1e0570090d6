/*
 * Stand-in for the Umeng Share SDK's UMShareAPI: the activity result of the share sheet that
 * ShareAction opened (forwarded by the app's onActivityResult) goes to that share's callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final int REQUEST_SHARE = 10103;
    private static UMShareAPI instance;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    void waitForResult(SHARE_MEDIA platform, UMShareListener listener) {
        this.platform = platform;
        this.listener = listener;
    }

    /**
     * 分享面板的结果：RESULT_OK 为分享成功，其他为取消
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || listener == null) {
            return;
        }
        UMShareListener mListener = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK) {
            mListener.onResult(platform);
        } else {
            mListener.onCancel(platform);
        }
    }
}
