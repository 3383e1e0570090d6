/*
 * Binds the payment-password menu for ButterKnife. The activity has no view fields, so the
 * constructor only finds the two row layouts and gives each a debouncing listener that calls
 * onViewClicked. The two fields keep those views so unbind can remove the listeners. unbind then
 * releases the activity, and a second call throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class PayPaswAdminActivity_ViewBinding<T extends PayPaswAdminActivity> implements Unbinder {
  protected T target;

  private View view2131296475;

  private View view2131296420;

  @UiThread
  public PayPaswAdminActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.correct_password_layout, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'onViewClicked'");
    view2131296420 = view;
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
    // Even with no fields to clear, this check stops a second unbind from touching listener fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;

    this.target = null;
  }
}
