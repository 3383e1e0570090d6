/*
 * Wires the six view fields of a MyjoinListAdapter.ViewHolder to views in the item layout for
 * ButterKnife, and clears them on unbind. The constructor requires every id to exist with the
 * declared view type. unbind nulls the fields and then drops the holder, so a repeat call throws
 * IllegalStateException.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class MyjoinListAdapter$ViewHolder_ViewBinding<T extends MyjoinListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyjoinListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.numer = Utils.findRequiredViewAsType(source, R.id.numer, "field 'numer'", TextView.class);
    // The row container is fetched as a LinearLayout, so the view with this id must be a
    // LinearLayout or the lookup fails.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status = null;
    target.time = null;
    target.orderSn = null;
    target.name = null;
    target.numer = null;
    target.layout = null;

    this.target = null;
  }
}
