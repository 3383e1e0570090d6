/*
 * Looks up the TextView with id imag in the source view and stores it in the activity's content
 * field, failing when it is absent or of another type; unbind nulls the field and the target, so a
 * second call throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

/**
 * Binds RuzhuShenqingActivity's content field to R.id.imag. No click handlers.
 */
public class RuzhuShenqingActivity_ViewBinding<T extends RuzhuShenqingActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RuzhuShenqingActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.imag, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.content = null;

        this.target = null;
    }
}
