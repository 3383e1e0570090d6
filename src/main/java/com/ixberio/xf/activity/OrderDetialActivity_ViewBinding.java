/*
 * Binds the views of an order-detail screen into fields of the target activity through
 * ButterKnife's Unbinder contract, and wires seven clickable views to the target's single
 * onViewClicked handler. The constructor looks up each view in the given source by resource id,
 * stores it on the target and, for the clickable ones, also keeps a private reference. unbind may
 * run once after construction. It nulls every bound field on the target, detaches each stored
 * listener and drops the target, so a second call throws.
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
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

public class OrderDetialActivity_ViewBinding<T extends OrderDetialActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null value is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these seven private view fields holds one clickable view, so unbind can still reach it
   * to remove its listener after the target's own field for it has been nulled.
   */
  private View view2131296344;

  private View view2131296385;

  private View view2131296386;

  private View view2131296605;

  private View view2131297062;

  private View view2131297031;

  private View view2131297435;

  /**
   * Runs on the UI thread, as annotated, with source as the root view searched for every id. A
   * missing view or a view of the wrong type makes the lookup throw, and the description string
   * names the field in that error.
   */
  @UiThread
  public OrderDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is found untyped first, then cast and stored
    // both on the target and in a private field.
    View view;
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.dwonTime = Utils.findRequiredViewAsType(source, R.id.dwon_time, "field 'dwonTime'", TextView.class);
    target.adeersTv = Utils.findRequiredViewAsType(source, R.id.adeers_tv, "field 'adeersTv'", TextView.class);
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.storeIcon, "field 'storeIcon'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    // The description names both the field and the method, so a lookup failure identifies a
    // binding that serves both roles.
    view = Utils.findRequiredView(source, R.id.apple_order, "field 'appleOrder' and method 'onViewClicked'");
    target.appleOrder = Utils.castView(view, R.id.apple_order, "field 'appleOrder'", TextView.class);
    view2131296344 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward the clicked view to the same target method, which must tell
        // them apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.expressPrice = Utils.findRequiredViewAsType(source, R.id.express_price, "field 'expressPrice'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.actualMoney = Utils.findRequiredViewAsType(source, R.id.actual_money, "field 'actualMoney'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
    target.expressSn = Utils.findRequiredViewAsType(source, R.id.express_sn, "field 'expressSn'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi_bt, "field 'fuzhi_bt' and method 'onViewClicked'");
    target.fuzhi_bt = Utils.castView(view, R.id.fuzhi_bt, "field 'fuzhi_bt'", TextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are bound as fields only and get no listener.
    target.pay_tim_name = Utils.findRequiredViewAsType(source, R.id.pay_tim_name, "field 'pay_tim_name'", TextView.class);
    target.botton_name = Utils.findRequiredViewAsType(source, R.id.botton_name, "field 'botton_name'", TextView.class);
    target.express_price_layout = Utils.findRequiredViewAsType(source, R.id.express_price_layout, "field 'express_price_layout'", LinearLayout.class);
    target.pay_type_layout = Utils.findRequiredViewAsType(source, R.id.pay_type_layout, "field 'pay_type_layout'", LinearLayout.class);
    target.actual_money_layout = Utils.findRequiredViewAsType(source, R.id.actual_money_layout, "field 'actual_money_layout'", LinearLayout.class);
    target.pay_time_layout = Utils.findRequiredViewAsType(source, R.id.pay_time_layout, "field 'pay_time_layout'", LinearLayout.class);
    target.express_name_layout = Utils.findRequiredViewAsType(source, R.id.express_name_layout, "field 'express_name_layout'", LinearLayout.class);
    target.express_sn_layout = Utils.findRequiredViewAsType(source, R.id.express_sn_layout, "field 'express_sn_layout'", LinearLayout.class);
    target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", LinearLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qrcode_bt, "field 'qrcodeBt' and method 'onViewClicked'");
    target.qrcodeBt = Utils.castView(view, R.id.qrcode_bt, "field 'qrcodeBt'", TextView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_code, "field 'postCode' and method 'onViewClicked'");
    target.postCode = Utils.castView(view, R.id.post_code, "field 'postCode'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusLayouts = Utils.findRequiredViewAsType(source, R.id.status_layouts, "field 'statusLayouts'", LinearLayout.class);
    // A LinearLayout rather than a TextView, yet it shares the same click handler.
    view = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout' and method 'onViewClicked'");
    target.store_layout = Utils.castView(view, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target into a local so that the null check and all the clearing work on one
   * snapshot.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of dereferencing the view fields, which were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the target's references so its views are not held through these fields after
    // unbinding.
    target.orderType = null;
    target.dwonTime = null;
    target.adeersTv = null;
    target.storeIcon = null;
    target.storeName = null;
    target.recyclerView = null;
    target.appleOrder = null;
    target.orderPrice = null;
    target.expressPrice = null;
    target.remark = null;
    target.orderSn = null;
    target.createTime = null;
    target.payType = null;
    target.actualMoney = null;
    target.payTime = null;
    target.expressName = null;
    target.expressSn = null;
    target.payMoney = null;
    target.bt1 = null;
    target.bt2 = null;
    target.fuzhi_bt = null;
    target.pay_tim_name = null;
    target.botton_name = null;
    target.express_price_layout = null;
    target.pay_type_layout = null;
    target.actual_money_layout = null;
    target.pay_time_layout = null;
    target.express_name_layout = null;
    target.express_sn_layout = null;
    target.botton_layout = null;
    target.statusLayout = null;
    target.qrcodeBt = null;
    target.postCode = null;
    target.statusLayouts = null;
    target.store_layout = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable from its view; clearing goes through the private references because the target's
    // fields are already null.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    // Cleared last, after all views have been released, which is what arms the check at the top.
    this.target = null;
  }
}
