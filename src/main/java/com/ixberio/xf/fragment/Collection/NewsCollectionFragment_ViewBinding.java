/*
 * Connects NewsCollectionFragment's list, scroll container and empty-state text to the views with
 * matching ids in the inflated layout, and disconnects them again. Each lookup fails if its
 * required view is missing or has the wrong type. unbind sets the fields to null and works only
 * once.
 */
package com.ixberio.xf.fragment.Collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class NewsCollectionFragment_ViewBinding<T extends NewsCollectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsCollectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    // Clearing target releases the fragment and marks these bindings as gone.
    this.target = null;
  }
}
