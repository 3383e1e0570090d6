/*
 * Looks up PactActivity's two views in the source view and assigns them to its fields, failing
 * when either is absent or of the wrong type. unbind nulls those fields and the target reference,
 * so a second unbind throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

/**
 * Binds PactActivity's content (R.id.imag) and webView fields. No click handlers.
 */
public class PactActivity_ViewBinding<T extends PactActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PactActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.imag, "field 'content'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content = null;
        target.webView = null;

        this.target = null;
    }
}
