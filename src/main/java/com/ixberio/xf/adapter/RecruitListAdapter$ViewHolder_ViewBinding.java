/*
 * Binds a RecruitListAdapter.ViewHolder's four view fields to views found by id inside a row, and
 * sets them back to null in unbind. The constructor must run before unbind. After the first
 * unbind, target is null, so a second call throws IllegalStateException.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class RecruitListAdapter$ViewHolder_ViewBinding<T extends RecruitListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecruitListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view found is not of the given
    // class, so the row layout has to supply all four ids with these types.
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.linearLayout32 = Utils.findRequiredViewAsType(source, R.id.linearLayout32, "field 'linearLayout32'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderSn = null;
    target.name = null;
    target.time = null;
    target.linearLayout32 = null;

    this.target = null;
  }
}
