/*
 * Attaches the five views of one goods row of OrderDetialGoodsAdapter's holder to that holder's
 * fields, and later detaches them. The constructor looks up each view by id in the inflated row
 * and casts it to the field's type. unbind clears those fields and the stored target, so it can
 * run only once per binding.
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

public class OrderDetialGoodsAdapter$ViewHolder_ViewBinding<T extends OrderDetialGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetialGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source tree for the id. It throws, naming the field from the quoted
    // text, when the id is absent or belongs to another view type, so the row layout must contain
    // all five ids.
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
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.name = null;
    target.goodsSpec = null;
    target.goodsAmount = null;
    target.orderPrice = null;

    this.target = null;
  }
}
