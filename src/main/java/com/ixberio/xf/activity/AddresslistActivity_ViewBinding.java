/*
 * Binds AddresslistActivity's recyclerView and noDateTv fields and forwards debounced clicks on
 * address_bt to onViewClicked. unbind clears both fields, removes that listener and drops the
 * target, and throws if called a second time.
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

public class AddresslistActivity_ViewBinding<T extends AddresslistActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the add button's click listener.
   */
  private View view2131296324;

  @UiThread
  public AddresslistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.noDateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'noDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_bt, "method 'onViewClicked'");
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked is called, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.noDateTv = null;

    view2131296324.setOnClickListener(null);
    view2131296324 = null;

    this.target = null;
  }
}
