/*
 * Binds SettingActivity's annotated fields and its click handler to views inside a given root
 * view. The constructor looks up each required view, assigns the four fields, and routes clicks on
 * seven views to onViewClicked through debouncing listeners. unbind reverses all of this and can
 * run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind.
   */
  protected T target;

  /**
   * Each clicked view is kept so that unbind can remove its listener.
   */
  private View view2131296858;

  private View view2131296916;

  private View view2131296433;

  private View view2131297659;

  private View view2131296585;

  private View view2131296286;

  private View view2131296968;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form fail with an exception naming the field or method when
    // the id is missing from source.
    target.hcSizeTv = Utils.findRequiredViewAsType(source, R.id.hc_size_tv, "field 'hcSizeTv'", TextView.class);
    target.versionsTv = Utils.findRequiredViewAsType(source, R.id.versions_tv, "field 'versionsTv'", TextView.class);
    // The unbind row is both a field and a click target, so the same lookup is cast to
    // LinearLayout and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_unbind_third, "field 'llUnbindThird' and method 'onViewClicked'");
    target.llUnbindThird = Utils.castView(view, R.id.ll_unbind_third, "field 'llUnbindThird'", LinearLayout.class);
    view2131296858 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnbingThird = Utils.findRequiredViewAsType(source, R.id.tv_unbind_third, "field 'tvUnbingThird'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_security_layout, "method 'onViewClicked'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_layout, "method 'onViewClicked'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_update_layout, "method 'onViewClicked'");
    view2131297659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClicked'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_layout, "method 'onViewClicked'");
    view2131296286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_in, "method 'onViewClicked'");
    view2131296968 = view;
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
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so the guard above also catches any later call.
    this.target = null;

    target.hcSizeTv = null;
    target.versionsTv = null;
    target.llUnbindThird = null;
    target.tvUnbingThird = null;

    // The anonymous listeners capture the constructor's target, so removing them drops that
    // reference to the activity.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296286.setOnClickListener(null);
    view2131296286 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
