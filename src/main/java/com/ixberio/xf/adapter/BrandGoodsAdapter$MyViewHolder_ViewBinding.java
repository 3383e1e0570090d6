/*
 * Connects a BrandGoodsAdapter.MyViewHolder to the six views of one grid cell. The constructor
 * finds the picture, title, price and three label views by id and stores them in the holder.
 * unbind nulls each field and then the target, so a second call throws.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class BrandGoodsAdapter$MyViewHolder_ViewBinding<T extends BrandGoodsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandGoodsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup reports the quoted field name if its id is absent from grid_item or its
    // view has another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target here can only come from an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.title = null;
    target.money = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    this.target = null;
  }
}
