/*
 * Looks up the five views of an InternationalityListAdapter row by resource id and stores them in
 * the holder's fields, then clears them again in unbind. The constructor runs on the UI thread
 * with the inflated row as source. unbind nulls target, so it works only once and a second call
 * throws.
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

public class InternationalityListAdapter$ViewHolder_ViewBinding<T extends InternationalityListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InternationalityListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // has another type, so layout ids and field types must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addler = Utils.findRequiredViewAsType(source, R.id.addler, "field 'addler'", TextView.class);
    target.layoutr = Utils.findRequiredViewAsType(source, R.id.layoutr, "field 'layoutr'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.recyclerView = null;
    target.addler = null;
    target.layoutr = null;
    target.image = null;

    this.target = null;
  }
}
