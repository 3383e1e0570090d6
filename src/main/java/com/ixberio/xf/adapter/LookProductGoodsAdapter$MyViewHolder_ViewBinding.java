/*
 * Fills the image, title, money and three label views of a LookProductGoodsAdapter.MyViewHolder by
 * id through ButterKnife's required lookup, which fails on a missing or mistyped view. unbind
 * nulls those six fields and drops the target, after which further calls throw.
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

public class LookProductGoodsAdapter$MyViewHolder_ViewBinding<T extends LookProductGoodsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LookProductGoodsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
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
