/*
 * Binds the quote detail activity's five views and sends clicks on the phone and message views to
 * onViewClicked. Each lookup is required, so a layout missing any of these ids fails while
 * binding. unbind reverses all of it by nulling the view fields, removing both click listeners and
 * clearing the target. It may be called only once.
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

public class QuoteDetailActivity_ViewBinding<T extends QuoteDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the phone view so unbind can remove its listener.
     */
    private View view2131296992;
    /**
     * Keeps the message view for the same reason.
     */
    private View view2131296899;

    @UiThread
    public QuoteDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.conten = Utils.findRequiredViewAsType(source, R.id.conten, "field 'conten'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
        view2131296992 = view;
        // The debouncing listener filters rapid repeated clicks before doClick passes the view on,
        // and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for the second lookup, while the fields keep each
        // reference.
        view = Utils.findRequiredView(source, R.id.msg, "method 'onViewClicked'");
        view2131296899 = view;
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
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.circleImageView = null;
        target.name = null;
        target.time = null;
        target.conten = null;
        target.address = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity alive.
        view2131296992.setOnClickListener(null);
        view2131296992 = null;
        view2131296899.setOnClickListener(null);
        view2131296899 = null;

        this.target = null;
    }
}
