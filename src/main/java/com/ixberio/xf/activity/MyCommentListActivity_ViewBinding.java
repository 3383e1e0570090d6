/*
 * Assigns the recycler view, the bottom-detecting scroll view and the empty-state text of the
 * MyCommentListActivity layout to the activity's fields by id, and nulls them in unbind; no click
 * listeners are set.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class MyCommentListActivity_ViewBinding<T extends MyCommentListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyCommentListActivity_ViewBinding(T target, View source) {
        // Kept so unbind can clear the same activity's fields; null once unbound.
        this.target = target;

        // Each lookup fails if its id is absent from source or the view is not of the given class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
        target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.scrollView = null;
        target.noDateTvs = null;

        this.target = null;
    }
}
