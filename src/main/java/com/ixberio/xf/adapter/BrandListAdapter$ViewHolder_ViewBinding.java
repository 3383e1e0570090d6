/*
 * Connects a BrandListAdapter.ViewHolder to the image and name views inside its item layout, and
 * detaches them again through unbind.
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

public class BrandListAdapter$ViewHolder_ViewBinding<T extends BrandListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent from source or the view is
    // not of the stated type.
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgV = null;
    target.nameTv = null;

    this.target = null;
  }
}
