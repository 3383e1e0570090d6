/*
 * Binds the eight child views of one brand row to the fields of SeekBrandAdapter.ViewHolder, and
 * clears them again. The constructor looks up each view by its resource id inside the row view and
 * casts it to the field's type. unbind nulls the same fields and then drops the target, so a
 * binding can be cleared only once.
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

public class SeekBrandAdapter$ViewHolder_ViewBinding<T extends SeekBrandAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SeekBrandAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row view or
    // the view has another type. Every id below must therefore exist in the layout the row is
    // inflated from.
    target.heandImag = Utils.findRequiredViewAsType(source, R.id.heandImag, "field 'heandImag'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.IntroduceTv = Utils.findRequiredViewAsType(source, R.id.IntroduceTv, "field 'IntroduceTv'", TextView.class);
    target.lookhomepag = Utils.findRequiredViewAsType(source, R.id.lookhomepag, "field 'lookhomepag'", TextView.class);
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.lookProduct = Utils.findRequiredViewAsType(source, R.id.look_product, "field 'lookProduct'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lookMore = Utils.findRequiredViewAsType(source, R.id.look_more, "field 'lookMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, made after the target was already dropped, throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heandImag = null;
    target.nameTv = null;
    target.IntroduceTv = null;
    target.lookhomepag = null;
    target.imag = null;
    target.lookProduct = null;
    target.recyclerView = null;
    target.lookMore = null;

    // Dropping the target is what the null check above uses to tell that the bindings were already
    // cleared.
    this.target = null;
  }
}
