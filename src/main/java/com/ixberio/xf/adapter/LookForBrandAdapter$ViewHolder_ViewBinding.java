/*
 * Fills the eight view fields of a LookForBrandAdapter row from the inflated row and empties them
 * in unbind. heandImag is looked up as the app's CircleImageView, so the layout must use that
 * class for that id. Any missing id or mismatched type throws while the holder is being built.
 * unbind nulls every field and then target, so it works once and a second call throws an
 * IllegalStateException.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;

public class LookForBrandAdapter$ViewHolder_ViewBinding<T extends LookForBrandAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookForBrandAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.heandImag = Utils.findRequiredViewAsType(source, R.id.heandImag, "field 'heandImag'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.IntroduceTv = Utils.findRequiredViewAsType(source, R.id.IntroduceTv, "field 'IntroduceTv'", TextView.class);
    target.lookhomepag = Utils.findRequiredViewAsType(source, R.id.lookhomepag, "field 'lookhomepag'", TextView.class);
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    // The field lookProduct maps to the id look_product and lookMore maps to look_more, so
    // renaming only one side breaks the lookup.
    target.lookProduct = Utils.findRequiredViewAsType(source, R.id.look_product, "field 'lookProduct'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lookMore = Utils.findRequiredViewAsType(source, R.id.look_more, "field 'lookMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heandImag = null;
    target.nameTv = null;
    target.IntroduceTv = null;
    target.lookhomepag = null;
    target.imag = null;
    target.lookProduct = null;
    target.recyclerView = null;
    target.lookMore = null;

    this.target = null;
  }
}
