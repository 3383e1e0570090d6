/*
 * Binds InviteDetailActivity's nine view fields from a source view and sends clicks on the title
 * action to onViewClicked. Only titleFunTv gets a listener, so unbind detaches that one listener,
 * nulls all the fields and clears target. After that, calling unbind again throws.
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
import com.ixberio.xf.mView.CircleImageView;

public class InviteDetailActivity_ViewBinding<T extends InviteDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener from the title action.
     */
    private View view2131297563;

    @UiThread
    public InviteDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The error text names both the field and the method, so a missing view reports what it
        // was needed for.
        view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
        target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
        view2131297563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because onViewClicked takes no arguments.
                target.onViewClicked();
            }
        });


        // The rest of the views are looked up and cast in one step each, without listeners.
        target.heandImag = Utils.findRequiredViewAsType(source, R.id.heandImag, "field 'heandImag'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
        target.recruitLabelName = Utils.findRequiredViewAsType(source, R.id.recruitLabelName, "field 'recruitLabelName'", TextView.class);
        target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
        target.jobRepresent = Utils.findRequiredViewAsType(source, R.id.jobRepresent, "field 'jobRepresent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is cleared at the end, this guard makes a second unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleFunTv = null;
        target.heandImag = null;
        target.name = null;
        target.jobName = null;
        target.recruitLabelName = null;
        target.linkPhone = null;
        target.address = null;
        target.textView46 = null;
        target.jobRepresent = null;

        view2131297563.setOnClickListener(null);
        view2131297563 = null;

        this.target = null;
    }
}
