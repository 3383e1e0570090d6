/*
 * Binds the store icon, store name, header layout and nested RecyclerView of one cart store row to
 * the fields of ShoppingCartAdapter.ViewHolder by resource id. unbind nulls those four fields and
 * the target, so a second call throws.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;

public class ShoppingCartAdapter$ViewHolder_ViewBinding<T extends ShoppingCartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is not found in the row view or the view
    // has the wrong type.
    target.storeImag = Utils.findRequiredViewAsType(source, R.id.store_imag, "field 'storeImag'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeImag = null;
    target.storeName = null;
    target.recyclerView = null;
    target.store_layout = null;

    this.target = null;
  }
}
