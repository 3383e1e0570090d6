/*
 * Connects TurnVipActivity's layout to its fields and click handling for ButterKnife. The
 * constructor looks up each required view and stores four of them in the activity's fields. It
 * also attaches debouncing listeners to four clickable views, all forwarding to onViewClicked. It
 * keeps those four views so unbind can detach their listeners and clear the activity's fields.
 * unbind works only once.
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
import com.ixberio.xf.mView.MaxRecyclerView;

public class TurnVipActivity_ViewBinding<T extends TurnVipActivity> implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks this binding as cleared.
   */
  protected T target;

  /**
   * Each of these four fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131297563;

  private View view2131296333;

  private View view2131297701;

  private View view2131297055;

  @UiThread
  public TurnVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every listed view must exist.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // The debouncing listener drops a click that arrives right after one already handled, then
    // forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.aliImagBt = Utils.findRequiredViewAsType(source, R.id.ali_imag_bt, "field 'aliImagBt'", ImageView.class);
    target.wxImagBt = Utils.findRequiredViewAsType(source, R.id.wx_imag_bt, "field 'wxImagBt'", ImageView.class);
    // The payment layouts and submit button are only given listeners, not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "method 'onViewClicked'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "method 'onViewClicked'");
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    view2131297055 = view;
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.recyclerView = null;
    target.aliImagBt = null;
    target.wxImagBt = null;

    // Removing the listeners stops these views from keeping references to the activity after
    // unbinding.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
