/*
 * Binds the activity's layout views to its fields and routes clicks on five of them to its
 * onViewClicked handler. The constructor looks up each view by resource id in the source
 * hierarchy, casts it to the field's type and assigns it. The five clickable views get a
 * debouncing listener and are also kept in private fields so that unbind can detach those
 * listeners. unbind then clears every field, and calling it a second time throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

/**
 * The type parameter lets the binding fill the fields of LookProductActivity or any subclass, and
 * target is held until unbind.
 */
public class LookProductActivity_ViewBinding<T extends LookProductActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields keeps a clickable view only so unbind can remove its listener
   * afterwards.
   */
  private View view2131297563;

  private View view2131296285;

  private View view2131296273;

  private View view2131296532;

  private View view2131296590;

  /**
   * The description strings name the field, and the method where one exists, for the error raised
   * when a required view is missing from source.
   */
  @UiThread
  public LookProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate here because the same View is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, and the anonymous listener
    // captures target to forward each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the combined lookup-and-cast call.
    target.line_tv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'line_tv'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", LinearLayout.class);
    target.brandRecyclerview = Utils.findRequiredViewAsType(source, R.id.brand_recyclerview, "field 'brandRecyclerview'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    view = Utils.findRequiredView(source, R.id.VolumeNum_tv, "field 'VolumeNumTv' and method 'onViewClicked'");
    target.VolumeNumTv = Utils.castView(view, R.id.VolumeNum_tv, "field 'VolumeNumTv'", TextView.class);
    view2131296285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PriceNum_tv, "field 'PriceNumTv' and method 'onViewClicked'");
    target.PriceNumTv = Utils.castView(view, R.id.PriceNum_tv, "field 'PriceNumTv'", TextView.class);
    view2131296273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_tv, "field 'discountTv' and method 'onViewClicked'");
    target.discountTv = Utils.castView(view, R.id.discount_tv, "field 'discountTv'", TextView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_tv, "field 'filtrateTv' and method 'onViewClicked'");
    target.filtrateTv = Utils.castView(view, R.id.filtrate_tv, "field 'filtrateTv'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // noDateTv is looked up but has no listener, so unbind only nulls its field.
    target.noDateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'noDateTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The guard turns a repeated unbind into a clear error instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleFunTv = null;
    target.line_tv = null;
    target.tab_layout = null;
    target.brandRecyclerview = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.VolumeNumTv = null;
    target.PriceNumTv = null;
    target.discountTv = null;
    target.filtrateTv = null;
    target.noDateTv = null;

    // The listeners capture target, so they are removed before the view references are dropped,
    // and the views no longer reach the activity.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296285.setOnClickListener(null);
    view2131296285 = null;
    view2131296273.setOnClickListener(null);
    view2131296273 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;

    // Clearing target last is what makes the guard above reject later calls.
    this.target = null;
  }
}
