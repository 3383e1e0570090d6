/*
 * Attaches the image, name, spec, amount and price views of one OrderManageDetialAdapter goods row
 * to its holder's fields, and clears them again in unbind. The lookups use the same ids as the
 * other goods-row bindings, so the inflated row must contain all five.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class OrderManageDetialAdapter$ViewHolder_ViewBinding<T extends OrderManageDetialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderManageDetialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view is not of the
    // requested class.
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.goodsAmount = Utils.findRequiredViewAsType(source, R.id.goods_amount, "field 'goodsAmount'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the guard turns a repeat call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.name = null;
    target.goodsSpec = null;
    target.goodsAmount = null;
    target.orderPrice = null;

    this.target = null;
  }
}
