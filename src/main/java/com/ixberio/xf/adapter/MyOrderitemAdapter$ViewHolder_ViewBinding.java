/*
 * Fills the goods row holder's image, name, spec, amount, price and clickable container from an
 * inflated row view, and clears them on request. Construction must come before any bind that reads
 * these fields. unbind nulls each field and the target, and a repeated unbind is refused with an
 * exception.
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

public class MyOrderitemAdapter$ViewHolder_ViewBinding<T extends MyOrderitemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyOrderitemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.goodsAmount = Utils.findRequiredViewAsType(source, R.id.goods_amount, "field 'goodsAmount'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    // The container must be a ConstraintLayout in the layout, or construction throws.
    target.linearLayout24 = Utils.findRequiredViewAsType(source, R.id.linearLayout24, "field 'linearLayout24'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.name = null;
    target.goodsSpec = null;
    target.goodsAmount = null;
    target.orderPrice = null;
    target.linearLayout24 = null;

    this.target = null;
  }
}
