/*
 * Binds the views of one goods row to the fields of a TypeSelectgoodsAdapter.ViewHolder, and
 * clears them again. The constructor looks up each required view by id under the row's root view,
 * casts it to the declared type and stores it on the holder. unbind() nulls every one of those
 * fields and then drops the holder reference. A binding can be unbound only once.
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

public class TypeSelectgoodsAdapter$ViewHolder_ViewBinding<T extends TypeSelectgoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TypeSelectgoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids fails here; the quoted
    // field name goes into that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'costTv'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.title = null;
    target.money = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.costTv = null;
    target.constraintLayout = null;

    // Clearing the reference last is what makes any later unbind() call throw.
    this.target = null;
  }
}
