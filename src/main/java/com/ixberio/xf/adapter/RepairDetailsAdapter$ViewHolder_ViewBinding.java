/*
 * Binds a RepairDetailsAdapter.ViewHolder's five fields (an avatar image, three texts and a nested
 * RecyclerView) to views found by id in a comment row, and nulls them in unbind. unbind reads
 * target before clearing it, so a second call finds null and throws IllegalStateException rather
 * than writing to the holder again.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;

public class RepairDetailsAdapter$ViewHolder_ViewBinding<T extends RepairDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RepairDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs, so the row must hold a
    // CircleImageView under circleImageView and a RecyclerView under recyclerView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_Name, "field 'commentName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.commentName = null;
    target.commentTime = null;
    target.commentContent = null;
    target.recyclerView = null;

    this.target = null;
  }
}
