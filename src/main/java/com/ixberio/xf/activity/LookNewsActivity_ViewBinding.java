/*
 * Binds LookNewsActivity's annotated view fields to views found by id in the given source view,
 * and routes clicks on title_fun_tv to onViewClicked. unbind reverses all of this: it nulls the
 * fields and removes the click listener.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class LookNewsActivity_ViewBinding<T extends LookNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View titleFunTvView;

  @UiThread
  public LookNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    View view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    // The debouncing listener drops rapid repeat taps, so one burst opens the search screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.TabrecyclerView = Utils.findRequiredViewAsType(source, R.id.TabrecyclerView, "field 'TabrecyclerView'", RecyclerView.class);
    target.ListRecyclerView = Utils.findRequiredViewAsType(source, R.id.List_recyclerView, "field 'ListRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.TabrecyclerView = null;
    target.ListRecyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
