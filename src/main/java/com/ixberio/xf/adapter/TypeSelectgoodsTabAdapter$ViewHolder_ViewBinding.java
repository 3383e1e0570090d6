/*
 * Binds the name and sub_w text views of one category tab row to a
 * TypeSelectgoodsTabAdapter.ViewHolder, and unbind() nulls both fields and the holder reference.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class TypeSelectgoodsTabAdapter$ViewHolder_ViewBinding<T extends TypeSelectgoodsTabAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TypeSelectgoodsTabAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id fails during construction.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.subW = Utils.findRequiredViewAsType(source, R.id.sub_w, "field 'subW'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.subW = null;

    this.target = null;
  }
}
