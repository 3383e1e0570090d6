/*
 * ButterKnife-style binder for ExtractActivity. The constructor looks up the required views in the
 * source view, assigns the five field views on the activity, and attaches debounced listeners that
 * forward each tap to onViewClicked(View). The activity switches on the view id. The four
 * clickable views are kept here so unbind can detach their listeners. unbind nulls the activity
 * fields and listeners and then the target, which makes a second unbind throw.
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

public class ExtractActivity_ViewBinding<T extends ExtractActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clickable views only for listener removal in unbind.
   */
  private View titleFunView;

  private View accountLayoutView;

  private View allTiqyBtView;

  private View putInView;

  @UiThread
  public ExtractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title_fun_tv is both an activity field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings. If any id is missing from the layout, findRequiredViewAsType fails at
    // bind time, naming the field in the description.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.yesMoney = Utils.findRequiredViewAsType(source, R.id.yes_money, "field 'yesMoney'", TextView.class);
    // account_layout, all_tiqy_bt and put_in have no activity field. They are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.account_layout, "method 'onViewClicked'");
    accountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tiqy_bt, "method 'onViewClicked'");
    allTiqyBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    putInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.textView = null;
    target.accountTv = null;
    target.moneyEdit = null;
    target.yesMoney = null;

    // Detaching each listener before dropping the view reference removes the listeners' hold on
    // the activity.
    titleFunView.setOnClickListener(null);
    titleFunView = null;
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    allTiqyBtView.setOnClickListener(null);
    allTiqyBtView = null;
    putInView.setOnClickListener(null);
    putInView = null;

    this.target = null;
  }
}
