/*
 * Finds the five views of a purchase list row in the given source view and stores them in a
 * PurchaseListAdapter.ViewHolder. unbind sets them back to null. unbind can run once; it then
 * nulls the target, and a second call throws IllegalStateException.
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

public class PurchaseListAdapter$ViewHolder_ViewBinding<T extends PurchaseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given view class. Otherwise it fails with a
    // message that names the quoted field.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.linearLayout23 = Utils.findRequiredViewAsType(source, R.id.linearLayout23, "field 'linearLayout23'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sno = null;
    target.goodsName = null;
    target.createTime = null;
    target.status = null;
    target.linearLayout23 = null;

    // Clearing the target is what makes a repeated unbind fail at the guard.
    this.target = null;
  }
}
