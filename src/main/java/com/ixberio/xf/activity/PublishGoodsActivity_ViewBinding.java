/*
 * Connects PublishGoodsActivity to its layout for ButterKnife. The constructor looks up fifteen
 * views for the activity's fields and nine clickable views, every one of whose listeners forwards
 * the clicked view to the same onViewClicked method, where the id picks the action. Clickable
 * views are also kept in private fields so unbind can remove their listeners after clearing the
 * activity's fields. A view that is absent from source makes binding fail at construction rather
 * than later at use.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.mView.library.FlowTagLayout;

public class PublishGoodsActivity_ViewBinding<T extends PublishGoodsActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind checks it to refuse a second release.
   */
  protected T target;

  /**
   * Nine private references, one per clickable view, exist only so unbind can detach each
   * listener; they are never read elsewhere.
   */
  private View view2131297563;

  private View view2131297712;

  private View view2131296934;

  private View view2131296380;

  private View view2131296639;

  private View view2131296442;

  private View view2131296638;

  private View view2131296635;

  private View view2131297056;

  @UiThread
  public PublishGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // titleFunTv, yesTv, noTv, brandIdTv and goodsVode are each found once and serve as both an
    // injected field and a click source.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // Every listener in this class passes the clicked view on, so onViewClicked must tell them
    // apart by id; the debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only: the two text inputs, the two FlowTagLayout containers and
    // goods_flag_tv receive no listener.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.goodsCollectFlowtag = Utils.findRequiredViewAsType(source, R.id.goods_collect_flowtag, "field 'goodsCollectFlowtag'", FlowTagLayout.class);
    target.goodsMoneyEdit = Utils.findRequiredViewAsType(source, R.id.goods_money_edit, "field 'goodsMoneyEdit'", EditText.class);
    target.goodsFlowtag = Utils.findRequiredViewAsType(source, R.id.goods_flowtag, "field 'goodsFlowtag'", FlowTagLayout.class);
    target.goods_flag_tv = Utils.findRequiredViewAsType(source, R.id.goods_flag_tv, "field 'goods_flag_tv'", TextView.class);
    // yes_tv and no_tv are both clickable fields that go to the same handler.
    view = Utils.findRequiredView(source, R.id.yes_tv, "field 'yesTv' and method 'onViewClicked'");
    target.yesTv = Utils.castView(view, R.id.yes_tv, "field 'yesTv'", TextView.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_tv, "field 'noTv' and method 'onViewClicked'");
    target.noTv = Utils.castView(view, R.id.no_tv, "field 'noTv'", TextView.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goodsSnEdit is looked up between the clickable views but is a plain field with no listener.
    target.goodsSnEdit = Utils.findRequiredViewAsType(source, R.id.goodsSn_edit, "field 'goodsSnEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.brandId_tv, "field 'brandIdTv' and method 'onViewClicked'");
    target.brandIdTv = Utils.castView(view, R.id.brandId_tv, "field 'brandIdTv'", TextView.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", EditText.class);
    target.freightEdit = Utils.findRequiredViewAsType(source, R.id.freight_edit, "field 'freightEdit'", EditText.class);
    // goods_vode is cast to ImageView, unlike the other clickable fields, which are TextViews; a
    // view of another type makes the cast fail here.
    view = Utils.findRequiredView(source, R.id.goods_vode, "field 'goodsVode' and method 'onViewClicked'");
    target.goodsVode = Utils.castView(view, R.id.goods_vode, "field 'goodsVode'", ImageView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both grids are bound as SourcePanelGlidView, so the layout must declare that class for these
    // ids.
    target.goodsImaGridView = Utils.findRequiredViewAsType(source, R.id.goods_imaGridView, "field 'goodsImaGridView'", SourcePanelGlidView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
    // The last four ids are click-only: collect_layout, goods_tab_layout, goods_sort_layout and
    // put_in_bt are stored in private fields but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onViewClicked'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_tab_layout, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_sort_layout, "method 'onViewClicked'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in_bt, "method 'onViewClicked'");
    view2131297056 = view;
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
    // Calling unbind twice throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fifteen injected fields are nulled so the activity no longer holds its views through
    // them.
    target.titleFunTv = null;
    target.goodsName = null;
    target.goodsCollectFlowtag = null;
    target.goodsMoneyEdit = null;
    target.goodsFlowtag = null;
    target.goods_flag_tv = null;
    target.yesTv = null;
    target.noTv = null;
    target.goodsSnEdit = null;
    target.brandIdTv = null;
    target.introduceEdit = null;
    target.freightEdit = null;
    target.goodsVode = null;
    target.goodsImaGridView = null;
    target.gridView = null;

    // Each of the nine listeners is removed before its reference is dropped, in the same order
    // they were attached.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;

    // Clearing target last is what makes a later unbind call throw instead of running again.
    this.target = null;
  }
}
