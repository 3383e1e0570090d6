/*
 * Binds the six view fields of a RefundOrderListAdapter.ViewHolder (an image, four texts and a row
 * container) to views looked up by id in a row, and sets them back to null in unbind. The
 * constructor stores the target that unbind later clears. Once target is null, a repeated unbind
 * throws IllegalStateException instead of touching the holder again.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class RefundOrderListAdapter$ViewHolder_ViewBinding<T extends RefundOrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RefundOrderListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has a different class, so
    // the row layout must provide all six ids with these types.
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.stutas = Utils.findRequiredViewAsType(source, R.id.stutas, "field 'stutas'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.linearLayout29 = Utils.findRequiredViewAsType(source, R.id.linearLayout29, "field 'linearLayout29'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.type = null;
    target.stutas = null;
    target.orderSn = null;
    target.orderTime = null;
    target.linearLayout29 = null;

    this.target = null;
  }
}
