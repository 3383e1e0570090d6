/*
 * Fills HomeTypelisAdapter.ViewHolder's four view fields by id from the item layout, and clears
 * them again in unbind. A second unbind throws because the held holder is already null.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class HomeTypelisAdapter$ViewHolder_ViewBinding<T extends HomeTypelisAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTypelisAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgView = null;
    target.leftLayout = null;
    target.rightLayout = null;
    target.nameTv = null;

    // Dropping the holder reference is what lets the null check catch a repeated unbind.
    this.target = null;
  }
}
