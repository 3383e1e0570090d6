/*
 * Binds MyOrderActivity's views from a given root view and routes clicks on its five tab labels to
 * onViewClicked. The constructor looks up each required view by id, casts it to the field's type
 * and stores it in the activity, keeping the five clickable views in its own fields as well.
 * unbind then nulls the activity's view fields and detaches those click listeners. Each instance
 * binds one target and can be unbound only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

/**
 * The type parameter lets a subclass of MyOrderActivity be bound by this same class.
 */
public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this clickable view; the other four view
   * fields serve the same purpose.
   */
  private View view2131296336;

  private View view2131296486;

  private View view2131296488;

  private View view2131296492;

  private View view2131296490;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in the error raised when the id isn't in the
    // layout.
    view = Utils.findRequiredView(source, R.id.all_bt, "field 'allBt' and method 'onViewClicked'");
    target.allBt = Utils.castView(view, R.id.all_bt, "field 'allBt'", TextView.class);
    view2131296336 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // gives one onViewClicked and one list reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underline views have no click handler, so lookup and cast happen in one step.
    target.allW = Utils.findRequiredViewAsType(source, R.id.all_w, "field 'allW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dai_fu_kuan, "field 'daiFuKuan' and method 'onViewClicked'");
    target.daiFuKuan = Utils.castView(view, R.id.dai_fu_kuan, "field 'daiFuKuan'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daiFuKuanW = Utils.findRequiredViewAsType(source, R.id.dai_fu_kuan_w, "field 'daiFuKuanW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dai_fa_huo, "field 'daiFaHuo' and method 'onViewClicked'");
    target.daiFaHuo = Utils.castView(view, R.id.dai_fa_huo, "field 'daiFaHuo'", TextView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daiFaHuoW = Utils.findRequiredViewAsType(source, R.id.dai_fa_huo_w, "field 'daiFaHuoW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dai_shou_huo, "field 'daiShouHuo' and method 'onViewClicked'");
    target.daiShouHuo = Utils.castView(view, R.id.dai_shou_huo, "field 'daiShouHuo'", TextView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daiShouHuoW = Utils.findRequiredViewAsType(source, R.id.dai_shou_huo_w, "field 'daiShouHuoW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dai_pin_jia, "field 'daiPinJia' and method 'onViewClicked'");
    target.daiPinJia = Utils.castView(view, R.id.dai_pin_jia, "field 'daiPinJia'", TextView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daiPinJiaW = Utils.findRequiredViewAsType(source, R.id.dai_pin_jia_w, "field 'daiPinJiaW'", TextView.class);
    // The remaining views are plain lookups with no listeners to remove later.
    target.no_dateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'no_dateTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeat call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.allBt = null;
    target.allW = null;
    target.daiFuKuan = null;
    target.daiFuKuanW = null;
    target.daiFaHuo = null;
    target.daiFaHuoW = null;
    target.daiShouHuo = null;
    target.daiShouHuoW = null;
    target.daiPinJia = null;
    target.daiPinJiaW = null;
    target.no_dateTv = null;
    target.recyclerView = null;
    target.scrollView = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the target activity.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
  }
}
