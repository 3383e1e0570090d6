/*
 * Connects GoodsIncomeDetialActivity's recycler view (as MaxRecyclerView), scroll view and
 * empty-state text to its layout, and clears them again. Each lookup is required and type-checked,
 * so a missing or wrong-class view throws when binding. unbind nulls the three fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class GoodsIncomeDetialActivity_ViewBinding<T extends GoodsIncomeDetialActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsIncomeDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    this.target = null;
  }
}
