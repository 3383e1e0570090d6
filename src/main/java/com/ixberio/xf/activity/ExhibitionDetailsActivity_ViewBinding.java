/*
 * ButterKnife-style binder for ExhibitionDetailsActivity. The constructor finds each required view
 * by id inside the source view and writes it into the activity's package-visible fields. It
 * attaches debounced click listeners that forward to one of the activity's two onViewClicked
 * overloads. Views that carry listeners are kept in private fields only so unbind can detach them.
 * unbind clears the activity's fields, removes every listener and drops the target. A second call
 * throws, because the cleared target marks the binding as already released.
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

public class ExhibitionDetailsActivity_ViewBinding<T extends ExhibitionDetailsActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, and that null is what makes a repeated unbind call fail.
   */
  protected T target;

  /**
   * This and the other View fields are held only so unbind can remove their listeners. They are
   * not exposed to the activity.
   */
  private View gouwucheView;

  private View newsCountLikeView;

  private View applyBtView;

  private View titleBackView;

  private View titleFunView;

  @UiThread
  public ExhibitionDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in ButterKnife's error message if the id is absent from the
    // layout, so a missing view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.gouwuche_tv, "field 'gouwucheTv' and method 'onViewClicked'");
    target.gouwucheTv = Utils.castView(view, R.id.gouwuche_tv, "field 'gouwucheTv'", TextView.class);
    gouwucheView = view;
    // DebouncingOnClickListener lets ButterKnife suppress rapid repeat taps, so one burst of
    // clicks triggers a single presenter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // View is bound without a click listener, so nothing is stored for it in this class.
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
    view = Utils.findRequiredView(source, R.id.apply_bt, "field 'applyBt' and method 'onViewClicked'");
    target.applyBt = Utils.castView(view, R.id.apply_bt, "field 'applyBt'", TextView.class);
    applyBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // apply_bt forwards to the no-argument onViewClicked, unlike the other listeners, which
        // pass the clicked view.
        target.onViewClicked();
      }
    });
    // Title bar views get listeners only. They have no matching activity field, so nothing is
    // assigned on the target.
    view = Utils.findRequiredView(source, R.id.title_back_tv, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "method 'onViewClicked'");
    titleFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. After the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gouwucheTv = null;
    target.newsCountRead = null;
    target.newsCountLike = null;
    target.webView = null;
    target.title = null;
    target.author = null;
    target.createTime = null;
    target.applyBt = null;

    // Listeners are removed before the references are dropped, so the retained views no longer
    // point back to the activity through their listeners.
    gouwucheView.setOnClickListener(null);
    gouwucheView = null;
    newsCountLikeView.setOnClickListener(null);
    newsCountLikeView = null;
    applyBtView.setOnClickListener(null);
    applyBtView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleFunView.setOnClickListener(null);
    titleFunView = null;

    this.target = null;
  }
}
