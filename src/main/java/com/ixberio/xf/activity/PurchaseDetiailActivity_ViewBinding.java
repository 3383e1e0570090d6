/*
 * Assigns PurchaseDetiailActivity's nine view fields from a root view and routes taps on
 * put_in_bt, through a DebouncingOnClickListener, to onViewClicked. unbind nulls those fields,
 * removes the listener and clears the target, so calling it a second time throws
 * IllegalStateException.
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

public class PurchaseDetiailActivity_ViewBinding<T extends PurchaseDetiailActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the delete button's click listener.
   */
  private View view2131297056;

  @UiThread
  public PurchaseDetiailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type makes binding fail, so the
    // layout must contain all nine of these views.
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", TextView.class);
    target.collectEdit = Utils.findRequiredViewAsType(source, R.id.collect_edit, "field 'collectEdit'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.finishTimeEdit = Utils.findRequiredViewAsType(source, R.id.finishTime_edit, "field 'finishTimeEdit'", TextView.class);
    target.goodsNameEdit = Utils.findRequiredViewAsType(source, R.id.goods_name_edit, "field 'goodsNameEdit'", TextView.class);
    target.goodsAmountEdit = Utils.findRequiredViewAsType(source, R.id.goods_amount_edit, "field 'goodsAmountEdit'", TextView.class);
    target.linkPhoneEdit = Utils.findRequiredViewAsType(source, R.id.linkPhone_edit, "field 'linkPhoneEdit'", TextView.class);
    target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.put_in_bt, "method 'onViewClicked'");
    view2131297056 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open the
    // confirmation dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleEdit = null;
    target.collectEdit = null;
    target.cityTv = null;
    target.finishTimeEdit = null;
    target.goodsNameEdit = null;
    target.goodsAmountEdit = null;
    target.linkPhoneEdit = null;
    target.introduceEdit = null;
    target.recyclerView = null;

    view2131297056.setOnClickListener(null);
    view2131297056 = null;

    // Clearing target last is what makes a repeated unbind hit the already-cleared check.
    this.target = null;
  }
}
