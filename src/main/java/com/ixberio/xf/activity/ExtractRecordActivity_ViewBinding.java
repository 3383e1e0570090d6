/*
 * ButterKnife-style binder for ExtractRecordActivity. It assigns the list, scroll view and
 * empty-state text on the activity from the source view and attaches no listeners. unbind nulls
 * those three fields and the target, and a second unbind throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class ExtractRecordActivity_ViewBinding<T extends ExtractRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExtractRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so the repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    this.target = null;
  }
}
