/*
 * Binds the imag, name and money views of a LookForBrandItemAdapter cell by id and releases them
 * in unbind. Each lookup throws if the id is missing or the view type differs. unbind clears all
 * three fields and target, so a second call throws.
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

public class LookForBrandItemAdapter$ViewHolder_ViewBinding<T extends LookForBrandItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookForBrandItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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

    this.target = null;
  }
}
