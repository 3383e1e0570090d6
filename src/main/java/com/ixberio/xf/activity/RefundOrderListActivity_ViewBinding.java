/*
 * Binds RefundOrderListActivity's list, scroll view and empty-state text fields to views in a
 * layout, by id and type. It sets no click listeners. unbind clears those three fields and the
 * target, and throws IllegalStateException if the bindings were already cleared.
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

public class RefundOrderListActivity_ViewBinding<T extends RefundOrderListActivity> implements Unbinder {
  /**
   * A null value here marks that unbind has already run.
   */
  protected T target;

  @UiThread
  public RefundOrderListActivity_ViewBinding(T target, View source) {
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
