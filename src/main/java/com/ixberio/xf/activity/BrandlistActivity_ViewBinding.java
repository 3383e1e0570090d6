/*
 * Connects a BrandlistActivity to its layout. The constructor fills the search field, list and
 * scroll view fields from the source view. It attaches debounced click handlers to the close and
 * search views, and both forward the clicked view to onViewClicked so that method can branch on
 * the id. unbind clears those fields and listeners and drops the target, and it throws if called a
 * second time.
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
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class BrandlistActivity_ViewBinding<T extends BrandlistActivity> implements Unbinder {
    protected T target;

    /**
     * Both clicked views are kept so unbind can detach their listeners.
     */
    private View view2131296437;
    private View view2131297366;

    @UiThread
    public BrandlistActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
        view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 on lets onViewClicked tell the close view from the search button by
                // its id.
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

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so repeating it is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.recyclerView = null;
        target.scrollView = null;

        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;

        this.target = null;
    }
}
