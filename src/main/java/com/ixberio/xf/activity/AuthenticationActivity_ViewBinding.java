/*
 * Wires AuthenticationActivity's views from a source view. Three TextViews are looked up by id,
 * tiyan_layout and title_back_tv are stored in fields and given click listeners, and the cangjia,
 * geren and daili layouts only get listeners. Every listener is a DebouncingOnClickListener that
 * passes the clicked view to target.onViewClicked(View), which switches on its id. Each clickable
 * view is kept in its own private field, so unbind() can detach all five listeners, null the five
 * target fields and clear target; a second unbind() throws IllegalStateException.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  private View view2131297566;

  private View view2131296408;

  private View view2131296611;

  private View view2131296494;

  private View view2131297560;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cangjiaTv = Utils.findRequiredViewAsType(source, R.id.cangjia_tv, "field 'cangjiaTv'", TextView.class);
    target.gerenTv = Utils.findRequiredViewAsType(source, R.id.geren_tv, "field 'gerenTv'", TextView.class);
    target.dailiTv = Utils.findRequiredViewAsType(source, R.id.daili_tv, "field 'dailiTv'", TextView.class);
    // The raw view is needed twice: it is cast for the typed field and also receives the listener.
    // Because the lookup is required, a layout without this id makes binding fail.
    view = Utils.findRequiredView(source, R.id.tiyan_layout, "field 'tiyan_layout' and method 'onViewClicked'");
    target.tiyan_layout = Utils.castView(view, R.id.tiyan_layout, "field 'tiyan_layout'", ConstraintLayout.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_tv, "field 'titleBackTv' and method 'onViewClicked'");
    target.titleBackTv = Utils.castView(view, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three layouts have no field in the activity, so only these private fields let unbind()
    // reach their listeners.
    view = Utils.findRequiredView(source, R.id.cangjia_layout, "method 'onViewClicked'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_layout, "method 'onViewClicked'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daili_layout, "method 'onViewClicked'");
    view2131296494 = view;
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
    // target is nulled at the end of unbind, so it doubles as the marker that bindings were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cangjiaTv = null;
    target.gerenTv = null;
    target.dailiTv = null;
    target.tiyan_layout = null;
    target.titleBackTv = null;

    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;

    this.target = null;
  }
}
