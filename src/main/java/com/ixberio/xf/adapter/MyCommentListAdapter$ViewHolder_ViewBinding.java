/*
 * Fills the comment row holder's avatar, name, time, content and image grid fields from an
 * inflated row view, and empties them again on request. The constructor must run once per holder
 * before any bind code reads those fields. After unbind, the holder's view fields are null and
 * this object holds no target.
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

public class MyCommentListAdapter$ViewHolder_ViewBinding<T extends MyCommentListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public MyCommentListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view it finds. A missing view, or one
    // of another type, ends construction with an exception that names the field.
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
    // A second unbind call fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.commentName = null;
    target.commentTime = null;
    target.commentContent = null;
    target.recyclerView = null;

    this.target = null;
  }
}
