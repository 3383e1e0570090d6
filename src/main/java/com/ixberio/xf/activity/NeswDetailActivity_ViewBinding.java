/*
 * Butter Knife binding for NeswDetailActivity. The constructor assigns the activity's view fields
 * and attaches debounced listeners on the four ids listed in the activity's @OnClick, each
 * forwarding to onViewClicked. unbind nulls the fields and detaches the listeners, and may run
 * only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class NeswDetailActivity_ViewBinding<T extends NeswDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are retained so unbind can remove their listeners; titleFunView has no
   * matching field on the target.
   */
  private View gouwucheView;

  private View newsCountLikeView;

  private View titleBackView;

  private View titleFunView;

  @UiThread
  public NeswDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gouwuche_tv, "field 'gouwucheTv' and method 'onViewClicked'");
    target.gouwucheTv = Utils.castView(view, R.id.gouwuche_tv, "field 'gouwucheTv'", TextView.class);
    gouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsCountRead = Utils.findRequiredViewAsType(source, R.id.newsCountRead, "field 'newsCountRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newsCountLike, "field 'newsCountLike' and method 'onViewClicked'");
    target.newsCountLike = Utils.castView(view, R.id.newsCountLike, "field 'newsCountLike'", TextView.class);
    newsCountLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_tv, "field 'titleBackTv' and method 'onViewClicked'");
    target.titleBackTv = Utils.castView(view, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_fun_tv is only looked up to receive a click listener, so no field on the target is
    // assigned.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "method 'onViewClicked'");
    titleFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gouwucheTv = null;
    target.newsCountRead = null;
    target.newsCountLike = null;
    target.webView = null;
    target.title = null;
    target.author = null;
    target.createTime = null;
    target.titleBackTv = null;

    // Each listener captures the final target, so removing them keeps the views from holding on to
    // the activity.
    gouwucheView.setOnClickListener(null);
    gouwucheView = null;
    newsCountLikeView.setOnClickListener(null);
    newsCountLikeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleFunView.setOnClickListener(null);
    titleFunView = null;

    // Clearing the target is what makes any later unbind hit the guard above.
    this.target = null;
  }
}
