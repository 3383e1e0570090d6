/*
 * Connects an AffirmOrderAdapter.ViewHolder to the views of one store card in the order
 * confirmation list. The constructor looks up seven views by id and stores them in the holder: the
 * store icon, name, nested goods list, shipping text, comment box, item count and price. unbind
 * clears them. The holder's commentWatcher field is not touched here, because the adapter manages
 * it.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

public class AffirmOrderAdapter$ViewHolder_ViewBinding<T extends AffirmOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AffirmOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the card layout
    // or the view has a different class.
    target.storeImag = Utils.findRequiredViewAsType(source, R.id.store_imag, "field 'storeImag'", CircleImageView.class);
    target.stopName = Utils.findRequiredViewAsType(source, R.id.stop_name, "field 'stopName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.expressPrice = Utils.findRequiredViewAsType(source, R.id.expressPrice, "field 'expressPrice'", TextView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeImag = null;
    target.stopName = null;
    target.recyclerView = null;
    target.expressPrice = null;
    target.commentEdit = null;
    target.totalAmount = null;
    target.orderPrice = null;

    this.target = null;
  }
}
