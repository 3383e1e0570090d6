/*
 * Butter Knife binding for WxExtractActivity: the constructor looks up views by id in source,
 * assigns the activity's six view fields and attaches debounced click listeners to five views,
 * each routed to onViewClicked. unbind reverses this by nulling the fields, removing the listeners
 * and dropping the target.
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

public class WxExtractActivity_ViewBinding<T extends WxExtractActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views kept here so unbind can remove their listeners, including views with no field
   * in the activity.
   */
  private View view2131297563;

  private View view2131296350;

  private View view2131296292;

  private View view2131296338;

  private View view2131297055;

  @UiThread
  public WxExtractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // Debounced listener: a click arriving right after one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorization, "field 'authorization' and method 'onViewClicked'");
    target.authorization = Utils.castView(view, R.id.authorization, "field 'authorization'", TextView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.yesMoney = Utils.findRequiredViewAsType(source, R.id.yes_money, "field 'yesMoney'", TextView.class);
    // Listener only: the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.account_layout, "method 'onViewClicked'");
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tiqy_bt, "method 'onViewClicked'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    view2131297055 = view;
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
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.textView = null;
    target.authorization = null;
    target.accountTv = null;
    target.moneyEdit = null;
    target.yesMoney = null;

    // Removing listeners stops the views from keeping references to the target after unbinding.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
