/*
 * Binds AddFeedBackActivity's two radio buttons, content box and counter. It passes clicks on both
 * radio buttons, both row layouts and the submit button to target.onViewClicked. unbind clears the
 * four fields and removes the listeners from the five clicked views kept in the view fields.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

/**
 * 意见反馈
 */

public class AddFeedBackActivity_ViewBinding<T extends AddFeedBackActivity> implements Unbinder {
    /**
     * This holds the bound activity until unbind; a null value marks the binding as cleared.
     */
    protected T target;

    /**
     * One field for each clicked view, so unbind can detach the five listeners.
     */
    private View view2131297068;
    private View view2131297067;
    private View view2131296538;
    private View view2131296547;
    private View view2131296649;


    @UiThread
    public AddFeedBackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;

        // The view must exist and be a RadioButton; otherwise castView fails with a message naming
        // both the field and the method.
        view = Utils.findRequiredView(source, R.id.radio_else_issue, "field 'radioElseIssue' and method 'onViewClicked'");
        target.radioElseIssue = Utils.castView(view, R.id.radio_else_issue, "field 'radioElseIssue'", RadioButton.class);
        view2131297068 = view;
        // Clicks on the radio buttons reach the handler, which sets both checked states itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.radio_dysfunction, "field 'radiodysfunction' and method 'onViewClicked'");
        target.radiodysfunction = Utils.castView(view, R.id.radio_dysfunction, "field 'radiodysfunction'", RadioButton.class);
        view2131297067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The content box and counter only fill fields; the activity adds the text watcher itself.
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);

        // The row layouts have no field and only take clicks, so tapping a row selects it just
        // like its radio button.
        view = Utils.findRequiredView(source, R.id.dysfunction_layout, "method 'onViewClicked'");
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.else_issue_layout, "method 'onViewClicked'");
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The submit button is kept only so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.hand_in, "method 'onViewClicked'");
        view2131296649 = view;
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

        target.radioElseIssue = null;
        target.radiodysfunction = null;
        target.contentEdit = null;
        target.numTv = null;

        // Each of the five views was set in the constructor, so each listener is removed before
        // the reference is dropped.
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297067.setOnClickListener(null);
        view2131297067 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;

        // Clearing target last makes any later unbind fail the check above.
        this.target = null;
    }
}
