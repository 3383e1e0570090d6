/*
 * Butter Knife binding for UpdatePaypaswActivity. It assigns the target's cell box, prompt text
 * and submit button fields and sends submit clicks through a debounced listener to the no-argument
 * onViewClicked. unbind clears these fields and the listener, and may run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.PayPwdEditText;

public class UpdatePaypaswActivity_ViewBinding<T extends UpdatePaypaswActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the submit listener.
     */
    private View view2131297055;

    @UiThread
    public UpdatePaypaswActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.payPwdEditText = Utils.findRequiredViewAsType(source, R.id.payPwdEditText, "field 'payPwdEditText'", PayPwdEditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // One view serves as both the putIn field and the click source, so it is looked up once
        // and castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.put_in, "field 'putIn' and method 'onViewClicked'");
        target.putIn = Utils.castView(view, R.id.put_in, "field 'putIn'", TextView.class);
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.payPwdEditText = null;
        target.content = null;
        target.putIn = null;

        view2131297055.setOnClickListener(null);
        view2131297055 = null;

        this.target = null;
    }
}
