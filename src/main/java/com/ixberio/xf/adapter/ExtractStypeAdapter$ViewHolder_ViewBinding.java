/*
 * Binds the two TextViews and the row LinearLayout of an ExtractStypeAdapter.ViewHolder, and
 * clears them in unbind.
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

public class ExtractStypeAdapter$ViewHolder_ViewBinding<T extends ExtractStypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExtractStypeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All three ids are required; a missing one or a view of the wrong type stops the binding, and
    // the error names the quoted field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.isDefault, "field 'isDefault'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.isDefault = null;
    target.layout = null;

    this.target = null;
  }
}
