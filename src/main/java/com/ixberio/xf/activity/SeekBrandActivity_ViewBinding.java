/*
 * Binds four fields of the brand search screen by resource id and wires the back and search
 * buttons to the target's onViewClicked. Both buttons are kept in private fields so unbind can
 * detach their listeners. A missing view or a wrong type makes construction fail. unbind nulls the
 * fields, removes the listeners and clears target, so a second call throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class SeekBrandActivity_ViewBinding<T extends SeekBrandActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which the guard in unbind checks.
   */
  protected T target;

  private View view7f080020;

  private View view7f0800ee;

  @UiThread
  public SeekBrandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
    // The back and search buttons only receive click handlers; the activity declares no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back_imag, "method 'onViewClicked'");
    view7f080020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bt, "method 'onViewClicked'");
    view7f0800ee = view;
    // The debouncing listener filters rapid repeated clicks and passes the clicked view on, so
    // onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.noDateTvs = null;

    // Detaching the listeners releases the anonymous listeners, which reference the target.
    view7f080020.setOnClickListener(null);
    view7f080020 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;

    this.target = null;
  }
}
