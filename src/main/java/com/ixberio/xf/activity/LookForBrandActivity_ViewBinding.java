/*
 * Binds LookForBrandActivity's five views from a source view and routes title-view clicks to
 * onViewClicked() through a debouncing listener. unbind releases the fields and the listener, and
 * throws if called a second time.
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
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class LookForBrandActivity_ViewBinding<T extends LookForBrandActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the title view's click listener.
   */
  private View view2131297563;

  @UiThread
  public LookForBrandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.brandRecyclerview = Utils.findRequiredViewAsType(source, R.id.brand_recyclerview, "field 'brandRecyclerview'", RecyclerView.class);
    // These fields use the app's MaxRecyclerView and ScrollBottomScrollView types, so binding
    // fails with an exception if the layout puts other view types under these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.brandRecyclerview = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;

    this.target = null;
  }
}
