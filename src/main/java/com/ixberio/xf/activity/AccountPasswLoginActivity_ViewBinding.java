/*
 * Binds AccountPasswLoginActivity's five view fields and gives eight views click listeners, each
 * passing the click to target.onViewClicked. Three views both fill a field and take clicks.
 * phoneEdit and passwEdit only fill fields, and login_bt, phone_login, forget_password_tv,
 * pact_xy_tv and textView64 only take clicks. Each clicked view is kept in its own field, so
 * unbind can remove its listener and drop it.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

/**
 * 账号登录 登录界面
 */

public class AccountPasswLoginActivity_ViewBinding<T extends AccountPasswLoginActivity> implements Unbinder {
    /**
     * This holds the bound activity until unbind; a null value marks the binding as cleared.
     */
    protected T target;

    /**
     * Each of these eight fields holds one clicked view, set in the constructor, so unbind can
     * later remove its listener.
     */
    private View view2131297563;
    private View view2131296614;
    private View view2131296979;
    private View view2131296862;
    private View view2131296998;
    private View view2131296600;
    private View view2131296973;
    private View view2131297535;


    @UiThread
    public AccountPasswLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;

        // findRequiredView looks the view up and castView checks its type. The error text names
        // both the field and the method, so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
        target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
        view2131297563 = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread enables
        // them again, so a fast double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // phoneEdit only fills a field; it has no click listener.
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);

        view = Utils.findRequiredView(source, R.id.getcodeTv, "field 'getcodeTv' and method 'onViewClicked'");
        target.getcodeTv = Utils.castView(view, R.id.getcodeTv, "field 'getcodeTv'", TextView.class);
        view2131296614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.passwEdit = Utils.findRequiredViewAsType(source, R.id.passwEdit, "field 'passwEdit'", EditText.class);


        view = Utils.findRequiredView(source, R.id.passwImag, "field 'passwImag' and method 'onViewClicked'");
        target.passwImag = Utils.castView(view, R.id.passwImag, "field 'passwImag'", TextView.class);
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // login_bt has no field in the activity, so only its view is kept, for removing the
        // listener.
        view = Utils.findRequiredView(source, R.id.login_bt, "method 'onViewClicked'");
        view2131296862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.phone_login, "method 'onViewClicked'");
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'onViewClicked'");
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.pact_xy_tv, "method 'onViewClicked'");
        view2131296973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // textView64 shares its case with pact_xy_tv in the handler, so both open the agreement
        // page.
        view = Utils.findRequiredView(source, R.id.textView64, "method 'onViewClicked'");
        view2131297535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All five activity fields are nulled, including the two edit boxes that have no listener.
        target.titleFunTv = null;
        target.phoneEdit = null;
        target.getcodeTv = null;
        target.passwEdit = null;
        target.passwImag = null;

        // Removing each listener lets go of the anonymous listener that refers to the target;
        // every one of the eight views was set in the constructor, so none is null here.
        view2131297563.setOnClickListener(null);
        view2131297563 = null;
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296979.setOnClickListener(null);
        view2131296979 = null;

        view2131296862.setOnClickListener(null);
        view2131296862 = null;

        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296973.setOnClickListener(null);
        view2131296973 = null;
        view2131297535.setOnClickListener(null);
        view2131297535 = null;

        // Clearing target last makes any later unbind fail the check above.
        this.target = null;
    }
}
