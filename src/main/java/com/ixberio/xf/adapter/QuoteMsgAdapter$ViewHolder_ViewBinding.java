/*
 * Finds the seven views of a quote message row in the given source view and assigns them to a
 * QuoteMsgAdapter.ViewHolder. unbind sets them back to null. unbind is allowed once, because the
 * target is nulled and a second call throws.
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
import com.ixberio.xf.mView.CircleImageView;

public class QuoteMsgAdapter$ViewHolder_ViewBinding<T extends QuoteMsgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuoteMsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the source view with the listed class. Otherwise the lookup fails with
    // a message naming the quoted field.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.conten = Utils.findRequiredViewAsType(source, R.id.conten, "field 'conten'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    target.linearLayout20 = Utils.findRequiredViewAsType(source, R.id.linearLayout20, "field 'linearLayout20'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard rejects an unbind that runs after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.name = null;
    target.time = null;
    target.conten = null;
    target.phone = null;
    target.msg = null;
    target.linearLayout20 = null;

    // Clearing the target here is what the guard above checks on a second call.
    this.target = null;
  }
}
