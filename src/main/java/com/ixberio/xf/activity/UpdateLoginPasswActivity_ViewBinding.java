/*
 * Butter Knife binding for UpdateLoginPasswActivity. The constructor assigns the target's three
 * EditText fields from the source view and attaches debounced click listeners to the two buttons,
 * both of which call onViewClicked(View) with the clicked view. unbind undoes all of this and may
 * run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class UpdateLoginPasswActivity_ViewBinding<T extends UpdateLoginPasswActivity> implements Unbinder {
    protected T target;

    /**
     * Each view that gets a listener is kept here, so unbind can detach that listener later.
     */
    private View view2131297652;
    private View view2131297055;

    @UiThread
    public UpdateLoginPasswActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editFormerPassw = Utils.findRequiredViewAsType(source, R.id.edit_former_passw, "field 'editFormerPassw'", EditText.class);
        target.editNewPassw = Utils.findRequiredViewAsType(source, R.id.edit_new_passw, "field 'editNewPassw'", EditText.class);
        target.editQrNewPassw = Utils.findRequiredViewAsType(source, R.id.edit_qr_new_passw, "field 'editQrNewPassw'", EditText.class);
        // findRequiredView throws when the id is not in the layout, and the description string
        // names the member in that error.
        view = Utils.findRequiredView(source, R.id.update_code_pasw, "method 'onViewClicked'");
        view2131297652 = view;
        // DebouncingOnClickListener turns rapid repeat taps into a single call, which keeps a
        // double tap from sending two password requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of the first unbind, so a second call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editFormerPassw = null;
        target.editNewPassw = null;
        target.editQrNewPassw = null;

        // Listeners are detached before the references are dropped, so the buttons no longer point
        // back at the activity.
        view2131297652.setOnClickListener(null);
        view2131297652 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;

        this.target = null;
    }
}
