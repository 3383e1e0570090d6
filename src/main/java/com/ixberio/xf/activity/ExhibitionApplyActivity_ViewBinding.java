/*
 * Attaches ExhibitionApplyActivity's three view fields to its layout by id, and unbind clears them
 * again.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class ExhibitionApplyActivity_ViewBinding<T extends ExhibitionApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExhibitionApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type.
    target.titleFunTv = Utils.findRequiredViewAsType(source, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFunTv = null;
    target.tablayout = null;
    target.tabViewpager = null;
  }
}
