/*
 * Stand-in for the Umeng Share SDK's ShareAction. The share platforms' SDKs (WeChat, QQ) can't be had
 * here, so a share hands the link to Android's own share sheet (ACTION_SEND, text) and UMShareAPI
 * reports its result to the callback; with no app to share to, the callback gets an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 分享：标题、描述和链接交给系统的分享面板，结果由 UMShareAPI.onActivityResult 报给 callback
     */
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        StringBuilder text = new StringBuilder();
        if (web != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            for (String part : new String[]{web.getTitle(), web.getDescription(), web.toUrl()}) {
                if (part != null && !part.isEmpty()) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (callback != null) {
            callback.onStart(platform);
        }
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            if (callback != null) {
                callback.onError(platform, new Throwable("没有可以分享的应用"));
            }
            return;
        }
        UMShareAPI.get(activity).waitForResult(platform, callback);
        activity.startActivityForResult(Intent.createChooser(send, web == null ? null : web.getTitle()), UMShareAPI.REQUEST_SHARE);
    }
}
