/*
 * Connects ExtractStypeActivity's view fields to views found in the source layout and sends clicks
 * on the title action to onViewClicked. unbind clears those fields and the stored click listener,
 * and a second unbind throws IllegalStateException.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class ExtractStypeActivity_ViewBinding<T extends ExtractStypeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the title action view so unbind can remove its listener.
   */
  private View view2131297563;

  @UiThread
  public ExtractStypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // DebouncingOnClickListener is the ButterKnife listener that drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled at the end, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.scrollView = null;
    target.titleFunTv = null;
    target.noDateTvs = null;

    view2131297563.setOnClickListener(null);
    view2131297563 = null;

    this.target = null;
  }
}
