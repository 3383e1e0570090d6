/*
 * Binds the views of AgreeRetreatmoneyDetialActivity and later releases them. The constructor
 * looks up each view by id in the given source view, casts it to the field's type and stores it in
 * the activity's field. The three buttons also get a DebouncingOnClickListener that forwards to
 * onViewClicked. References to those three buttons are kept so that unbind can remove their
 * listeners, and unbind may run only once after construction.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

public class AgreeRetreatmoneyDetialActivity_ViewBinding<T extends AgreeRetreatmoneyDetialActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * The three button views whose click listeners unbind clears.
   */
  private View view2131296474;

  private View view2131296341;

  private View view2131296457;

  @UiThread
  public AgreeRetreatmoneyDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another type, so a layout mismatch shows up at bind time rather than
    // as a later null.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.orderStoreAddress = Utils.findRequiredViewAsType(source, R.id.order_store_address, "field 'orderStoreAddress'", TextView.class);
    target.orderStoreLinkman = Utils.findRequiredViewAsType(source, R.id.order_store_linkman, "field 'orderStoreLinkman'", TextView.class);
    target.orderStoreLinkphone = Utils.findRequiredViewAsType(source, R.id.order_store_linkphone, "field 'orderStoreLinkphone'", TextView.class);
    target.buyerLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.buyer_logistics_company, "field 'buyerLogisticsCompany'", EditText.class);
    target.buyerLogisticsSn = Utils.findRequiredViewAsType(source, R.id.buyer_logistics_sn, "field 'buyerLogisticsSn'", EditText.class);
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.storeIcon, "field 'storeIcon'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.souhouType = Utils.findRequiredViewAsType(source, R.id.souhou_type, "field 'souhouType'", TextView.class);
    target.refuseRemarkTv = Utils.findRequiredViewAsType(source, R.id.refuse_remark_tv, "field 'refuseRemarkTv'", TextView.class);
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    // For click targets the view is found first, cast into the field and then kept, since both the
    // listener setup and unbind need it.
    view = Utils.findRequiredView(source, R.id.amend_bt, "field 'amend_bt' and method 'onViewClicked'");
    target.amend_bt = Utils.castView(view, R.id.amend_bt, "field 'amend_bt'", TextView.class);
    view2131296341 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid double
    // taps reach onViewClicked once; it passes the clicked view so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moner = Utils.findRequiredViewAsType(source, R.id.moner, "field 'moner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_bt, "field 'copyBt' and method 'onViewClicked'");
    target.copyBt = Utils.castView(view, R.id.copy_bt, "field 'copyBt'", TextView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money_name = Utils.findRequiredViewAsType(source, R.id.money_name, "field 'money_name'", TextView.class);
    target.money_title = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'money_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirm_bt' and method 'onViewClicked'");
    target.confirm_bt = Utils.castView(view, R.id.confirm_bt, "field 'confirm_bt'", TextView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imag1 = Utils.findRequiredViewAsType(source, R.id.imag1, "field 'imag1'", ImageView.class);
    target.imag2 = Utils.findRequiredViewAsType(source, R.id.imag2, "field 'imag2'", ImageView.class);
    target.imag3 = Utils.findRequiredViewAsType(source, R.id.imag3, "field 'imag3'", ImageView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared so the activity holds no views after unbinding.
    target.content = null;
    target.orderStoreAddress = null;
    target.orderStoreLinkman = null;
    target.orderStoreLinkphone = null;
    target.buyerLogisticsCompany = null;
    target.buyerLogisticsSn = null;
    target.storeIcon = null;
    target.storeName = null;
    target.recyclerView = null;
    target.souhouType = null;
    target.refuseRemarkTv = null;
    target.shuliang = null;
    target.amend_bt = null;
    target.moner = null;
    target.copyBt = null;
    target.money_name = null;
    target.money_title = null;
    target.confirm_bt = null;
    target.imag1 = null;
    target.imag2 = null;
    target.imag3 = null;
    target.infoLayout = null;

    // Listeners are removed from the stored views, which drops the listeners' references to the
    // activity.
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;

    // Clearing target last marks these bindings as released for the check at the top.
    this.target = null;
  }
}
