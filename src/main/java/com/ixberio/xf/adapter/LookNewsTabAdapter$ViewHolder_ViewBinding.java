/*
 * Binds the nameTv text, the sub_w text and the row container of a LookNewsTabAdapter.ViewHolder
 * by id through ButterKnife, failing on any missing or mistyped view. unbind nulls those three
 * fields and forgets the target.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class LookNewsTabAdapter$ViewHolder_ViewBinding<T extends LookNewsTabAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookNewsTabAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.subW = Utils.findRequiredViewAsType(source, R.id.sub_w, "field 'subW'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.subW = null;
    target.relativeLayout = null;

    this.target = null;
  }
}
