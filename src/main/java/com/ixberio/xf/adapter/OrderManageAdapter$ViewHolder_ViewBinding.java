/*
 * Attaches the nine views of one order card of OrderManageAdapter's holder to its fields. These
 * include the nested goods list, the two action buttons and the two clickable layouts. The
 * constructor looks each one up by id in the card view. unbind nulls them and then the target, and
 * refuses to run a second time.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

public class OrderManageAdapter$ViewHolder_ViewBinding<T extends OrderManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderManageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    // The nested list is fetched as MaxRecyclerView, so the recyclerView id in the layout must be
    // that view type or the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", TextView.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The quoted text only labels the field in error messages; the assignment itself goes to the
    // holder's store_layout field.
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the cleared flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.name = null;
    target.orderType = null;
    target.recyclerView = null;
    target.money = null;
    target.bt1 = null;
    target.bt2 = null;
    target.layout = null;
    target.store_layout = null;

    this.target = null;
  }
}
