/*
 * Binds a CategoryListActivity to its layout. The constructor looks up the two recycler views and
 * the empty-state layout. For the banner image, the search box and the close view, it attaches a
 * debounced click handler that forwards to onViewClicked, and it also stores the banner and search
 * views in fields. Those two views are found once and then cast to their field types, so one
 * lookup serves both the field and the listener. unbind nulls the fields, removes all three
 * listeners and releases the target; calling it twice throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class CategoryListActivity_ViewBinding<T extends CategoryListActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each clicked view is held so unbind can remove its listener.
     */
    private View view2131296681;
    private View view2131296562;
    private View view2131296437;

    @UiThread
    public CategoryListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.lifeRecyclerView = Utils.findRequiredViewAsType(source, R.id.life_recyclerView, "field 'lifeRecyclerView'", RecyclerView.class);
        target.glideRecyclerView = Utils.findRequiredViewAsType(source, R.id.glide_recyclerView, "field 'glideRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imagView, "field 'imagView' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and names the field in its error if
        // the layout holds another type.
        target.imagView = Utils.castView(view, R.id.imagView, "field 'imagView'", ImageView.class);
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", TextView.class);
        view2131296562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
        view2131296437 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lifeRecyclerView = null;
        target.glideRecyclerView = null;
        target.imagView = null;
        target.et_search = null;
        target.noDateTvs = null;

        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296562.setOnClickListener(null);
        view2131296562 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;

        this.target = null;
    }
}
