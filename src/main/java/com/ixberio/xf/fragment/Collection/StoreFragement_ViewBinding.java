/*
 * Assigns StoreFragement's three view fields from the views with matching ids in the given layout,
 * and clears them on unbind. ButterKnife.bind in the fragment creates this binding. The fragment
 * holds the returned Unbinder and calls it in onDestroyView.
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

public class StoreFragement_ViewBinding<T extends StoreFragement> implements Unbinder {
  /**
   * The fragment whose fields are set; null after unbind.
   */
  protected T target;

  @UiThread
  public StoreFragement_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view type differs; the quoted
    // text names the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    // Dropping the reference frees the fragment and marks the binding as cleared.
    this.target = null;
  }
}
