/*
 * Connects HotExhibitionListAdapter.ViewHolder to its row layout. Eight views, among them a nested
 * RecyclerView, are found by id under the given root and stored in the holder. unbind nulls them
 * and the held holder, so calling unbind again throws.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class HotExhibitionListAdapter$ViewHolder_ViewBinding<T extends HotExhibitionListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotExhibitionListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not of the
    // stated type.
    target.exhibitionName = Utils.findRequiredViewAsType(source, R.id.exhibitionName, "field 'exhibitionName'", TextView.class);
    target.exhibitionTime = Utils.findRequiredViewAsType(source, R.id.exhibitionTime, "field 'exhibitionTime'", TextView.class);
    target.exhibitionAddress = Utils.findRequiredViewAsType(source, R.id.exhibitionAddress, "field 'exhibitionAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.exhibitionStatus = Utils.findRequiredViewAsType(source, R.id.exhibitionStatus, "field 'exhibitionStatus'", TextView.class);
    target.exhibitionCount = Utils.findRequiredViewAsType(source, R.id.exhibitionCount, "field 'exhibitionCount'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imagView = Utils.findRequiredViewAsType(source, R.id.imagView, "field 'imagView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and checked before clearing. Per @CallSuper, a subclass that
    // overrides unbind must still call this one.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exhibitionName = null;
    target.exhibitionTime = null;
    target.exhibitionAddress = null;
    target.recyclerView = null;
    target.exhibitionStatus = null;
    target.exhibitionCount = null;
    target.linearLayout = null;
    target.imagView = null;

    this.target = null;
  }
}
