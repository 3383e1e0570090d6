/*
 * Binds the payment-result screen for ButterKnife. The constructor stores the two text views in
 * the activity. It also gives the detail and back-home buttons debouncing click listeners that
 * call onViewClicked. unbind clears the fields, removes both listeners and releases the activity;
 * a second call throws.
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

public class OrderPaySuccessActivity_ViewBinding<T extends OrderPaySuccessActivity> implements Unbinder {
  protected T target;

  private View view2131296518;

  private View view2131296362;

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // The detail button has no field on the activity; it is kept in view2131296518 only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.detial_bt, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home_bt, "method 'onViewClicked'");
    view2131296362 = view;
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
    // target becomes null at the end of the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payType = null;
    target.moneyTv = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;

    this.target = null;
  }
}
