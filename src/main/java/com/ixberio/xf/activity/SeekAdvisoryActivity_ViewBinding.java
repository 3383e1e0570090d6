/*
 * Binds the advisory search screen's views onto fields of a target activity and sends clicks from
 * four buttons to its single onViewClicked method. The constructor looks up each view by resource
 * id in the source view, and construction fails if a view is missing or has the wrong type. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 * unbind nulls the target's fields, removes the listeners and clears target, so calling it a
 * second time throws.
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

public class SeekAdvisoryActivity_ViewBinding<T extends SeekAdvisoryActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how unbind detects that it has already run.
   */
  protected T target;

  /**
   * Held only so unbind can detach this view's click listener; the other private View fields serve
   * the same purpose.
   */
  private View view7f080268;

  private View view7f080276;

  private View view7f080020;

  private View view7f0800ee;

  @UiThread
  public SeekAdvisoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // The description names both the field and the method, because the same view backs the
    // zanhuiBt field and a click handler, so a lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.zanhui_bt, "field 'zanhuiBt' and method 'onViewClicked'");
    target.zanhuiBt = Utils.castView(view, R.id.zanhui_bt, "field 'zanhuiBt'", TextView.class);
    view7f080268 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it calls doClick,
    // which forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun_bt, "field 'zixunBt' and method 'onViewClicked'");
    target.zixunBt = Utils.castView(view, R.id.zixun_bt, "field 'zixunBt'", TextView.class);
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.scrollViews = Utils.findRequiredViewAsType(source, R.id.scrollViews, "field 'scrollViews'", ScrollBottomScrollView.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerViews, "field 'recyclerViews'", MaxRecyclerView.class);
    target.noDateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'noDateTv'", TextView.class);
    target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
    // The back and search buttons get only click handlers, with no target field, so only the
    // private field keeps a reference to them.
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
    // Guards against a second unbind, since every view field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit = null;
    target.zanhuiBt = null;
    target.zixunBt = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.scrollViews = null;
    target.recyclerViews = null;
    target.noDateTv = null;
    target.noDateTvs = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, before the view
    // references are cleared.
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f080020.setOnClickListener(null);
    view7f080020 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;

    this.target = null;
  }
}
