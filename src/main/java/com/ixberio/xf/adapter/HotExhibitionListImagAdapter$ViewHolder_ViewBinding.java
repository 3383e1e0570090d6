/*
 * Fills HotExhibitionListImagAdapter.ViewHolder's image and text view by id from the item layout,
 * throwing if either is missing or of another type. unbind clears both fields and the held holder,
 * and throws if called again.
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

public class HotExhibitionListImagAdapter$ViewHolder_ViewBinding<T extends HotExhibitionListImagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotExhibitionListImagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imag = null;
    target.textView21 = null;

    this.target = null;
  }
}
