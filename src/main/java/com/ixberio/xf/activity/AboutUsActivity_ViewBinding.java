/*
 * Connects AboutUsActivity's six view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor must receive a view tree that holds every id, because each
 * lookup is required. The binding can be unbound only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

/**
 * 关于我们
 */

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    /**
     * This holds the bound activity until unbind; a null value marks the binding as cleared.
     */
    protected T target;


    @UiThread
    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type,
        // and the quoted field name goes into that error message.
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
        target.versionsTv = Utils.findRequiredViewAsType(source, R.id.versions_tv, "field 'versionsTv'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.internet = Utils.findRequiredViewAsType(source, R.id.internet, "field 'internet'", TextView.class);
        target.customPhone = Utils.findRequiredViewAsType(source, R.id.custom_phone, "field 'customPhone'", TextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.logoImg = null;
        target.versionsTv = null;
        target.content = null;
        target.internet = null;
        target.customPhone = null;
        target.companyTv = null;
        // Clearing the reference last makes the null check above reject any later unbind.
        this.target = null;
    }
}
