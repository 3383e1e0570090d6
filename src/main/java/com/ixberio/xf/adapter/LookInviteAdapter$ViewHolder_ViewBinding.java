/*
 * Finds the ten views of a LookInviteAdapter row by id and assigns them to the holder, then nulls
 * them in unbind. Types must match the layout: avatarUrlimag is the app's CircleImageView, phone
 * is an ImageView and linearLayout18 is a ConstraintLayout. Any mismatch or missing id throws
 * while the holder is being built.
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

public class LookInviteAdapter$ViewHolder_ViewBinding<T extends LookInviteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookInviteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.salaryName = Utils.findRequiredViewAsType(source, R.id.salaryName, "field 'salaryName'", TextView.class);
    target.jobRepresent = Utils.findRequiredViewAsType(source, R.id.jobRepresent, "field 'jobRepresent'", TextView.class);
    // tab1 to tab3 are the three label slots that the adapter fills in order.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
    target.avatarUrlimag = Utils.findRequiredViewAsType(source, R.id.avatarUrlimag, "field 'avatarUrlimag'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.linearLayout18 = Utils.findRequiredViewAsType(source, R.id.linearLayout18, "field 'linearLayout18'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use. After it clears target, a second call throws
    // IllegalStateException instead of writing to a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jobName = null;
    target.salaryName = null;
    target.jobRepresent = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.avatarUrlimag = null;
    target.nickname = null;
    target.phone = null;
    target.linearLayout18 = null;

    this.target = null;
  }
}
