/*
 * Connects SeekProductActivity to its layout. The constructor finds the edit box, grid, scroll
 * view and empty-data text in source and stores them in the activity's fields. It also routes the
 * back and search buttons to onViewClicked. unbind undoes all of this and can succeed only once.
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
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class SeekProductActivity_ViewBinding<T extends SeekProductActivity> implements Unbinder {
    protected T target;

    /**
     * The back and search buttons are kept here so that unbind can remove their listeners.
     */
    private View view2131296363;

    private View view2131297366;

    @UiThread
    public SeekProductActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong type; the
        // quoted text names the field in that error.
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
        target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_imag, "method 'onViewClicked'");
        view2131296363 = view;
        // The debouncing listener drops a repeat tap that comes before the first has been handled,
        // so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_bt, "method 'onViewClicked'");
        view2131297366 = view;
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
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edit = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.noDateTvs = null;

        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;

        this.target = null;
    }
}
