/*
 * Connects StartAdvertisingActivity to its layout: the ad image and the countdown text are each
 * found by id, stored in the activity's fields and given a click handler that forwards to
 * onViewClicked(View). The found views are also kept here so unbind can detach their listeners;
 * unbind clears everything and may be called only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class StartAdvertisingActivity_ViewBinding<T extends StartAdvertisingActivity> implements Unbinder {
  protected T target;

  private View view2131296717;

  private View view2131297378;

  @UiThread
  public StartAdvertisingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_url, "field 'imgUrl' and method 'onViewClicked'");
    target.imgUrl = Utils.castView(view, R.id.img_url, "field 'imgUrl'", ImageView.class);
    view2131296717 = view;
    // Both handlers share onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_tv, "field 'secondTv' and method 'onViewClicked'");
    target.secondTv = Utils.castView(view, R.id.second_tv, "field 'secondTv'", TextView.class);
    view2131297378 = view;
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
    // target is null after a first unbind, so repeating it throws rather than touching the nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUrl = null;
    target.secondTv = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;

    this.target = null;
  }
}
