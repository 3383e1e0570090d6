/*
 * Connects an AddresslistAdapter.ViewHolder to the views of one inflated address row, then
 * disconnects it. The constructor fills the holder's five view fields from the row and keeps the
 * holder in target. unbind nulls those fields and then target, so it can run only once per
 * binding.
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

public class AddresslistAdapter$ViewHolder_ViewBinding<T extends AddresslistAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddresslistAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name is the text used in the error when the id is absent or the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.bianjiTv = Utils.findRequiredViewAsType(source, R.id.bianjiTv, "field 'bianjiTv'", ImageView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.defaultTv, "field 'defaultTv'", TextView.class);
    target.linearLayout9 = Utils.findRequiredViewAsType(source, R.id.linearLayout9, "field 'linearLayout9'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.phoneTv = null;
    target.bianjiTv = null;
    target.defaultTv = null;
    target.linearLayout9 = null;

    this.target = null;
  }
}
