/*
 * Binds FillQuotedateActivity's edit field and counter. Clicks on both the cancel and submit
 * buttons go to the same onViewClicked, which tells them apart by view id. unbind clears the
 * fields and both listeners, and throws if called twice.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class FillQuotedateActivity_ViewBinding<T extends FillQuotedateActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener.
   */
  private View view2131296406;

  private View view2131296649;

  @UiThread
  public FillQuotedateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'onViewClicked'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_in, "method 'onViewClicked'");
    view2131296649 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentEdit = null;
    target.numTv = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;

    this.target = null;
  }
}
