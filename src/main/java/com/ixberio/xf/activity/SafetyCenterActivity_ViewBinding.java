/*
 * Attaches click listeners to the two layouts of the safety screen and sends both clicks to the
 * activity's onViewClicked; no fields are bound. Each clicked view is held in a field so unbind
 * can detach its listener. unbind may run only once, because it nulls target first and throws if
 * target is already null.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class SafetyCenterActivity_ViewBinding<T extends SafetyCenterActivity> implements Unbinder {
  protected T target;

  private View correctPasswordLayoutView;

  private View payCodeLayoutView;

  @UiThread
  public SafetyCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails while binding instead of silently
    // dropping the click.
    view = Utils.findRequiredView(source, R.id.correct_password_layout, "method 'onViewClicked'");
    correctPasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_code_layout, "method 'onViewClicked'");
    payCodeLayoutView = view;
    // The second layout gets its own listener but the same handler, which then branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    correctPasswordLayoutView.setOnClickListener(null);
    correctPasswordLayoutView = null;
    payCodeLayoutView.setOnClickListener(null);
    payCodeLayoutView = null;

  }
}
