/*
 * Fills the order row holder's fields from an inflated row view: store icon, store name, status
 * label, goods list, total, two action buttons and two clickable areas. It also empties them again
 * on request. The constructor runs once per holder, before binding reads any field. unbind clears
 * every field and the target, and after that a further unbind is refused. The goods list is looked
 * up as a MaxRecyclerView, so the layout's view with that id must have that type.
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

public class MyOrderAdapter$ViewHolder_ViewBinding<T extends MyOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind; that null is the marker that the bindings are cleared.
   */
  protected T target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    // Cast to the custom recycler type. Any other view type under this id makes construction fail
    // with an exception.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", TextView.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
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
