/*
 * Connects GoodsCommentListActivity's three view fields to the views in its layout and disconnects
 * them again. The constructor looks up each id in source and casts it; a missing or wrong-typed
 * view throws, with the quoted text naming the field. unbind nulls those fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class GoodsCommentListActivity_ViewBinding<T extends GoodsCommentListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsCommentListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    this.target = null;
  }
}
