/*
 * Binds the name, time, money and status TextViews of an ExtractRecordAdapter.ViewHolder from its
 * item layout, and releases them in unbind.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class ExtractRecordAdapter$ViewHolder_ViewBinding<T extends ExtractRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExtractRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, at any of these ids fails the binding and
    // names the field in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a null target marks it as already done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.time = null;
    target.money = null;
    target.status = null;

    this.target = null;
  }
}
