/*
 * Asks the user to confirm clearing the cache. Cancel only dismisses the dialog, while confirm
 * dismisses it and starts a new thread that runs SettingActivity.ClearCacheRunnable with the
 * listener held at that moment.
 */
package com.ixberio.xf.mView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.SettingActivity;

/**
 * 清除缓存确认框。点“确定”后在子线程清空缓存（SettingActivity.ClearCacheRunnable），清完回调监听。
 */
public class ClearCacheDialog extends Dialog {

    /**
     * Read only when confirm is tapped, so it must be set before that tap to be handed to the
     * runnable.
     */
    private SettingActivity.ClearCacheListener mClearCacheListener;

    public ClearCacheDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clear_cache_layout);
        TextView cancelTv = (TextView) findViewById(R.id.clear_cache_cancel);
        TextView sureTv = (TextView) findViewById(R.id.clear_cache_sure);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog right away, while the clearing runs on its
                // own thread and not on the UI thread.
                dismiss();
                // 在子线程中清除缓存
                new Thread(new SettingActivity.ClearCacheRunnable(mClearCacheListener)).start();
            }
        });
    }

    /**
     * A later call replaces the earlier listener; each confirm tap passes whichever listener is
     * held at the time of the tap.
     */
    public void setClearCacheListener(SettingActivity.ClearCacheListener listener) {
        mClearCacheListener = listener;
    }
}
