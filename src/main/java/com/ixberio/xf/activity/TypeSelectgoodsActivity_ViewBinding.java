/*
 * Binds the activity's annotated fields to views found by id in the source view and wires the
 * title search view and allBt clicks to onViewClicked. Lookups use the required-view helpers,
 * which fail with the given field description when an id is missing. unbind nulls every bound
 * field, detaches both click listeners and drops the target. A second unbind call throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class TypeSelectgoodsActivity_ViewBinding<T extends TypeSelectgoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners.
   */
  private View view2131297563;

  private View view2131296335;

  @UiThread
  public TypeSelectgoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // The debouncing listener forwards clicks to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line_tv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'line_tv'", TextView.class);
    target.TabrecyclerView = Utils.findRequiredViewAsType(source, R.id.TabrecyclerView, "field 'TabrecyclerView'", RecyclerView.class);
    target.GoodsrecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsrecyclerView, "field 'GoodsrecyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
    // The same view serves as the allBt field and as a click source, so it is kept for unbind as
    // well.
    view = Utils.findRequiredView(source, R.id.allBt, "field 'allBt' and method 'onViewClicked'");
    target.allBt = Utils.castView(view, R.id.allBt, "field 'allBt'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.line_tv = null;
    target.TabrecyclerView = null;
    target.GoodsrecyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;
    target.allBt = null;
    target.tabLayout = null;

    // Removing the listeners stops the views from holding references back to the target.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    this.target = null;
  }
}
