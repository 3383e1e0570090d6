package com.ixberio.xf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;

/**
 * Binds HomeMyFragment's fields and routes every menu entry to its onViewClicked switch. The
 * clicked views are kept so unbind can detach their listeners.
 */
public class HomeMyFragment_ViewBinding<T extends HomeMyFragment> implements Unbinder {
  protected T target;

  private View viewSettingImag;

  private View viewMyWallet;

  private View viewEnterBt;

  private View viewMaintenanceBt;

  private View viewUserinfoLayout;

  private View viewPublishDt;

  private View viewPublishZp;

  private View viewShareBt;

  private View viewTurnVipBt;

  private View viewMyCollection;

  private View viewUserAddressBt;

  private View viewServiceTy;

  private View viewOrderManageBt;

  private View viewProcurementBt;

  private View viewPushGoodsBt;

  private View viewMyStore;

  private View viewMyCommen;

  private View viewMyExhibition;

  private View viewMyOrderLayout;

  private View viewAwaitPayTv;

  private View viewAwaitFhTv;

  private View viewAwaitShTv;

  private View viewAwaitPjTv;

  private View viewAwaitTkTv;

  @UiThread
  public HomeMyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.swipeRefres = Utils.findRequiredViewAsType(source, R.id.swipeRefres, "field 'swipeRefres'", SwipeRefreshLayout.class);
    target.headImgV = Utils.findRequiredViewAsType(source, R.id.headImgV, "field 'headImgV'", CircleImageView.class);
    target.nikeNameTv = Utils.findRequiredViewAsType(source, R.id.nikeName_tv, "field 'nikeNameTv'", TextView.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_imag, "field 'setting_imag' and method 'onViewClicked'");
    target.setting_imag = Utils.castView(view, R.id.setting_imag, "field 'setting_imag'", ImageView.class);
    viewSettingImag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nikeType = Utils.findRequiredViewAsType(source, R.id.nike_type, "field 'nikeType'", TextView.class);
    target.my_guanli = Utils.findRequiredViewAsType(source, R.id.my_guanli, "field 'my_guanli'", TextView.class);
    target.my_guanli_layout = Utils.findRequiredViewAsType(source, R.id.my_guanli_layout, "field 'my_guanli_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'my_wallet' and method 'onViewClicked'");
    target.my_wallet = Utils.castView(view, R.id.my_wallet, "field 'my_wallet'", TextView.class);
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.my_wallet_w = Utils.findRequiredViewAsType(source, R.id.my_wallet_w, "field 'my_wallet_w'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_bt, "field 'enter_bt' and method 'onViewClicked'");
    target.enter_bt = Utils.castView(view, R.id.enter_bt, "field 'enter_bt'", TextView.class);
    viewEnterBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dfkRead = Utils.findRequiredViewAsType(source, R.id.dfk_read, "field 'dfkRead'", TextView.class);
    target.dfhRead = Utils.findRequiredViewAsType(source, R.id.dfh_read, "field 'dfhRead'", TextView.class);
    target.dshRead = Utils.findRequiredViewAsType(source, R.id.dsh_read, "field 'dshRead'", TextView.class);
    target.dpjRead = Utils.findRequiredViewAsType(source, R.id.dpj_read, "field 'dpjRead'", TextView.class);
    target.maintenance_line = Utils.findRequiredViewAsType(source, R.id.maintenance_line, "field 'maintenance_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maintenance_bt, "field 'maintenance_bt' and method 'onViewClicked'");
    target.maintenance_bt = Utils.castView(view, R.id.maintenance_bt, "field 'maintenance_bt'", TextView.class);
    viewMaintenanceBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maintenance_bt_replace = Utils.findRequiredViewAsType(source, R.id.maintenance_bt_replace, "field 'maintenance_bt_replace'", TextView.class);
    target.maintenance_bt_replace_line = Utils.findRequiredViewAsType(source, R.id.maintenance_bt_replace_line, "field 'maintenance_bt_replace_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo_layout, "method 'onViewClicked'");
    viewUserinfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_dt, "method 'onViewClicked'");
    viewPublishDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_zp, "method 'onViewClicked'");
    viewPublishZp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_bt, "method 'onViewClicked'");
    viewShareBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_vipBt, "method 'onViewClicked'");
    viewTurnVipBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onViewClicked'");
    viewMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address_Bt, "method 'onViewClicked'");
    viewUserAddressBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ty, "method 'onViewClicked'");
    viewServiceTy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_bt, "method 'onViewClicked'");
    viewOrderManageBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.procurement_bt, "method 'onViewClicked'");
    viewProcurementBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_goods_bt, "method 'onViewClicked'");
    viewPushGoodsBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store, "method 'onViewClicked'");
    viewMyStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_commen, "method 'onViewClicked'");
    viewMyCommen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exhibition, "method 'onViewClicked'");
    viewMyExhibition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_layout, "method 'onViewClicked'");
    viewMyOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.await_payTv, "method 'onViewClicked'");
    viewAwaitPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.await_fhTv, "method 'onViewClicked'");
    viewAwaitFhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.await_shTv, "method 'onViewClicked'");
    viewAwaitShTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.await_pjTv, "method 'onViewClicked'");
    viewAwaitPjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.await_tkTv, "method 'onViewClicked'");
    viewAwaitTkTv = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefres = null;
    target.headImgV = null;
    target.nikeNameTv = null;
    target.vipTime = null;
    target.setting_imag = null;
    target.nikeType = null;
    target.my_guanli = null;
    target.my_guanli_layout = null;
    target.my_wallet = null;
    target.my_wallet_w = null;
    target.enter_bt = null;
    target.dfkRead = null;
    target.dfhRead = null;
    target.dshRead = null;
    target.dpjRead = null;
    target.maintenance_line = null;
    target.maintenance_bt = null;
    target.maintenance_bt_replace = null;
    target.maintenance_bt_replace_line = null;

    viewSettingImag.setOnClickListener(null);
    viewSettingImag = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewEnterBt.setOnClickListener(null);
    viewEnterBt = null;
    viewMaintenanceBt.setOnClickListener(null);
    viewMaintenanceBt = null;
    viewUserinfoLayout.setOnClickListener(null);
    viewUserinfoLayout = null;
    viewPublishDt.setOnClickListener(null);
    viewPublishDt = null;
    viewPublishZp.setOnClickListener(null);
    viewPublishZp = null;
    viewShareBt.setOnClickListener(null);
    viewShareBt = null;
    viewTurnVipBt.setOnClickListener(null);
    viewTurnVipBt = null;
    viewMyCollection.setOnClickListener(null);
    viewMyCollection = null;
    viewUserAddressBt.setOnClickListener(null);
    viewUserAddressBt = null;
    viewServiceTy.setOnClickListener(null);
    viewServiceTy = null;
    viewOrderManageBt.setOnClickListener(null);
    viewOrderManageBt = null;
    viewProcurementBt.setOnClickListener(null);
    viewProcurementBt = null;
    viewPushGoodsBt.setOnClickListener(null);
    viewPushGoodsBt = null;
    viewMyStore.setOnClickListener(null);
    viewMyStore = null;
    viewMyCommen.setOnClickListener(null);
    viewMyCommen = null;
    viewMyExhibition.setOnClickListener(null);
    viewMyExhibition = null;
    viewMyOrderLayout.setOnClickListener(null);
    viewMyOrderLayout = null;
    viewAwaitPayTv.setOnClickListener(null);
    viewAwaitPayTv = null;
    viewAwaitFhTv.setOnClickListener(null);
    viewAwaitFhTv = null;
    viewAwaitShTv.setOnClickListener(null);
    viewAwaitShTv = null;
    viewAwaitPjTv.setOnClickListener(null);
    viewAwaitPjTv = null;
    viewAwaitTkTv.setOnClickListener(null);
    viewAwaitTkTv = null;

    this.target = null;
  }
}
