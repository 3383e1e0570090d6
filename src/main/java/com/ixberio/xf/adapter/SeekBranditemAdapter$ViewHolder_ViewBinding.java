/*
 * Binds the image, name and price views of one goods cell to the fields of
 * SeekBranditemAdapter.ViewHolder by resource id. unbind nulls those fields and the target, so a
 * second unbind throws.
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

public class SeekBranditemAdapter$ViewHolder_ViewBinding<T extends SeekBranditemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SeekBranditemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the cell view or the view has
    // the wrong type.
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.name = null;
    target.money = null;

    // Once the target is null, any later unbind fails at the check above.
    this.target = null;
  }
}
