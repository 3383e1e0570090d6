/*
 * Connects an AffirmOrderitemAdapter.ViewHolder to the five views of one goods row inside a store
 * card. The constructor fills the image, name, spec, amount and price fields from the row. unbind
 * clears them and the target, and may run only once.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.RoundCornerImageView;

public class AffirmOrderitemAdapter$ViewHolder_ViewBinding<T extends AffirmOrderitemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AffirmOrderitemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops binding with an error that names the field.
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", RoundCornerImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
    target.goodsAmount = Utils.findRequiredViewAsType(source, R.id.goods_amount, "field 'goodsAmount'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.name = null;
    target.goodsSpec = null;
    target.goodsAmount = null;
    target.orderPrice = null;

    this.target = null;
  }
}
