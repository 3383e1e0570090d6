/*
 * Connects each view field of a MyPublishAdapter.ViewHolder to its view in the item layout through
 * the ButterKnife Unbinder contract, and later clears those fields. The constructor looks up nine
 * views by resource id under the given root view and keeps the holder. unbind nulls the same nine
 * fields and then drops the holder, so each binding can be unbound only once.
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

public class MyPublishAdapter$ViewHolder_ViewBinding<T extends MyPublishAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyPublishAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has a different type, so the item layout must contain all nine ids with these view
    // classes.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.checkStatus = Utils.findRequiredViewAsType(source, R.id.checkStatus, "field 'checkStatus'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here, so no field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.type = null;
    target.imag = null;
    target.name = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.money = null;
    target.checkStatus = null;

    this.target = null;
  }
}
