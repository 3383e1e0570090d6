/*
 * Connects AffirmOrderActivity's annotated fields and its click handler to views found under the
 * given source view, and undoes that in unbind. The constructor looks up each required view,
 * failing if one is missing or of the wrong type. It routes clicks on four layouts to
 * onViewClicked through debouncing listeners. The clickable views are kept in fields so that
 * unbind can detach their listeners, and a second unbind call throws.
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

public class AffirmOrderActivity_ViewBinding<T extends AffirmOrderActivity> implements Unbinder {
  protected T target;

  private View view2131296326;

  private View view2131296333;

  private View view2131297701;

  private View view2131297568;

  @UiThread
  public AffirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.linkName = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'linkName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.adree = Utils.findRequiredViewAsType(source, R.id.adree, "field 'adree'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.aliImagBt = Utils.findRequiredViewAsType(source, R.id.ali_imag_bt, "field 'aliImagBt'", ImageView.class);
    target.wxImagBt = Utils.findRequiredViewAsType(source, R.id.wx_imag_bt, "field 'wxImagBt'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    view2131296326 = view;
    // Each listener passes the clicked view on, so onViewClicked tells the four targets apart by
    // id; the debouncing base ignores a click that follows another too closely, which guards the
    // pay button against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'onViewClicked'");
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target at the end makes a repeat call throw instead of touching nulled fields;
   * afterwards the activity's bound fields are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linkName = null;
    target.phone = null;
    target.adree = null;
    target.recyclerView = null;
    target.aliImagBt = null;
    target.wxImagBt = null;
    target.money = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the activity.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;

    this.target = null;
  }
}
