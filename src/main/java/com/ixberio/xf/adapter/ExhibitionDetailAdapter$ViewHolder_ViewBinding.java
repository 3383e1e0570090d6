/*
 * Assigns the seven views of an ExhibitionDetailAdapter.ViewHolder from its item layout, including
 * a CircleImageView for heandImag, and clears all of them again in unbind.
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
import com.ixberio.xf.mView.CircleImageView;

public class ExhibitionDetailAdapter$ViewHolder_ViewBinding<T extends ExhibitionDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExhibitionDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails the binding, and the
    // quoted field name identifies which one.
    target.heandImag = Utils.findRequiredViewAsType(source, R.id.heandImag, "field 'heandImag'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.boothNumberTv = Utils.findRequiredViewAsType(source, R.id.boothNumberTv, "field 'boothNumberTv'", TextView.class);
    target.IntroduceTv = Utils.findRequiredViewAsType(source, R.id.IntroduceTv, "field 'IntroduceTv'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.lookhomepag = Utils.findRequiredViewAsType(source, R.id.lookhomepag, "field 'lookhomepag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heandImag = null;
    target.nameTv = null;
    target.imag = null;
    target.boothNumberTv = null;
    target.IntroduceTv = null;
    target.shoucang = null;
    target.lookhomepag = null;

    // After this, the binding no longer refers to the holder.
    this.target = null;
  }
}
