/*
 * Butter Knife view binding for MyPurchaseActivity: the constructor finds each required view in
 * the source tree, stores it in the activity's fields, and attaches a debounced click listener
 * that forwards to the activity's single onViewClicked handler. unbind undoes this by nulling the
 * activity's fields and detaching every listener. The binding keeps the target and the clickable
 * views as shared state so unbind can reach them later. It must be constructed once on the UI
 * thread and unbound at most once; a second unbind throws.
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
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.mView.library.FlowTagLayout;

/**
 * The type parameter lets the same binding serve any subclass of MyPurchaseActivity, since it only
 * touches the fields and handler that the subclass inherits.
 */
public class MyPurchaseActivity_ViewBinding<T extends MyPurchaseActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. This includes the four
   * views that have no field on the target: collect_layout, goods_tab_layout, goods_sort_layout
   * and put_in_bt.
   */
  private View titleFunTvView;

  private View finishTimeView;

  private View cityView;

  private View collectLayoutView;

  private View goodsTabLayoutView;

  private View goodsSortLayoutView;

  private View putInBtView;

  @UiThread
  public MyPurchaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All seven listeners call the same
    // onViewClicked, so the activity must tell the clicked view apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.severFlowtag = Utils.findRequiredViewAsType(source, R.id.sever_flowtag, "field 'severFlowtag'", FlowTagLayout.class);
    target.goodsFlowtag = Utils.findRequiredViewAsType(source, R.id.goods_flowtag, "field 'goodsFlowtag'", FlowTagLayout.class);
    target.xxAddressEdit = Utils.findRequiredViewAsType(source, R.id.xx_address_edit, "field 'xxAddressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishTime_edit, "field 'finishTimeEdit' and method 'onViewClicked'");
    target.finishTimeEdit = Utils.castView(view, R.id.finishTime_edit, "field 'finishTimeEdit'", TextView.class);
    finishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsNameEdit = Utils.findRequiredViewAsType(source, R.id.goods_name_edit, "field 'goodsNameEdit'", EditText.class);
    target.goodsAmountEdit = Utils.findRequiredViewAsType(source, R.id.goods_amount_edit, "field 'goodsAmountEdit'", EditText.class);
    target.linkPhoneEdit = Utils.findRequiredViewAsType(source, R.id.linkPhone_edit, "field 'linkPhoneEdit'", EditText.class);
    target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only wired for clicks, so it is looked up but never assigned to a field on the
    // target.
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onViewClicked'");
    collectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_tab_layout, "method 'onViewClicked'");
    goodsTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_sort_layout, "method 'onViewClicked'");
    goodsSortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in_bt, "method 'onViewClicked'");
    putInBtView = view;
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
    // A null target means unbind has already run, so a second call fails here instead of
    // dereferencing the cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.titleEdit = null;
    target.severFlowtag = null;
    target.goodsFlowtag = null;
    target.xxAddressEdit = null;
    target.finishTimeEdit = null;
    target.goodsNameEdit = null;
    target.goodsAmountEdit = null;
    target.linkPhoneEdit = null;
    target.introduceEdit = null;
    target.gridView = null;
    target.cityTv = null;

    // The anonymous listeners capture the final target. Clearing them stops the views from keeping
    // the activity reachable after unbinding.
    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    finishTimeView.setOnClickListener(null);
    finishTimeView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    goodsTabLayoutView.setOnClickListener(null);
    goodsTabLayoutView = null;
    goodsSortLayoutView.setOnClickListener(null);
    goodsSortLayoutView = null;
    putInBtView.setOnClickListener(null);
    putInBtView = null;

    // Nulling the target is what arms the guard above for any later unbind call.
    this.target = null;
  }
}
