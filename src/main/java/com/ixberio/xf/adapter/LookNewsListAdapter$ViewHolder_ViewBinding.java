/*
 * Fills the view fields of a LookNewsListAdapter.ViewHolder from its row view, and later clears
 * them. The constructor looks up each id in the source view with ButterKnife's required-view
 * lookup, which fails with the quoted field description if a view is absent or has another type.
 * unbind then nulls the same five fields and drops the target, so each binding can be cleared only
 * once.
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

public class LookNewsListAdapter$ViewHolder_ViewBinding<T extends LookNewsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookNewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.numerTv = Utils.findRequiredViewAsType(source, R.id.numer_tv, "field 'numerTv'", TextView.class);
    target.linearLayout12 = Utils.findRequiredViewAsType(source, R.id.linearLayout12, "field 'linearLayout12'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and checking it for null makes a second unbind call throw
    // instead of passing silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView10 = null;
    target.nameTv = null;
    target.timeTv = null;
    target.numerTv = null;
    target.linearLayout12 = null;

    this.target = null;
  }
}
