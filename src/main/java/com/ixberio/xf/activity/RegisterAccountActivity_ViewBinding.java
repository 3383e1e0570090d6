/*
 * Connects RegisterAccountActivity's view fields and its onViewClicked handler to a layout. The
 * constructor looks up each view by id with ButterKnife's required lookups, assigns four views to
 * fields on the target, and attaches debouncing click listeners to five views. Each listener
 * forwards to onViewClicked. unbind reverses all of this and can run only once.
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

public class RegisterAccountActivity_ViewBinding<T extends RegisterAccountActivity> implements Unbinder {
  protected T target;

  /**
   * The views that carry listeners are kept here so unbind can detach them. Only getcodeTv is also
   * a field on the target.
   */
  private View getcodeTvView;

  private View textView64View;

  private View loginBtView;

  private View accountPaswLoginView;

  private View pactTvView;

  @UiThread
  public RegisterAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneEdie = Utils.findRequiredViewAsType(source, R.id.phoneEdie, "field 'phoneEdie'", EditText.class);
    target.passwEdit = Utils.findRequiredViewAsType(source, R.id.passwEdit, "field 'passwEdit'", EditText.class);
    // getcodeTv is both a field and a click target, so it is looked up once, cast for the field,
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.getcodeTv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.getcodeTv, "field 'getCodeTv'", TextView.class);
    getcodeTvView = view;
    // The debouncing listener filters out rapid repeat taps before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView64, "method 'onViewClicked'");
    textView64View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'onViewClicked'");
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_pasw_login, "method 'onViewClicked'");
    accountPaswLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pact_tv, "method 'onViewClicked'");
    pactTvView = view;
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
    // The first unbind sets target to null, so a second call fails here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to these views after unbinding.
    target.code = null;
    target.phoneEdie = null;
    target.passwEdit = null;
    target.getCodeTv = null;

    // The anonymous listeners capture target, so removing them drops each view's reference to the
    // activity.
    getcodeTvView.setOnClickListener(null);
    getcodeTvView = null;
    textView64View.setOnClickListener(null);
    textView64View = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    accountPaswLoginView.setOnClickListener(null);
    accountPaswLoginView = null;
    pactTvView.setOnClickListener(null);
    pactTvView = null;
  }
}
