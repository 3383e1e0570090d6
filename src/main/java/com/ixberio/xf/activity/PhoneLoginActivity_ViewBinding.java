/*
 * Connects PhoneLoginActivity to its layout for ButterKnife. The constructor finds each view in
 * source, stores the typed ones in the activity's injected fields and attaches a debouncing click
 * listener to each clickable view, keeping a private reference so unbind can later detach it.
 * unbind clears the activity's fields, every listener and its own target.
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

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null here means the bindings are
   * already released.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so unbind can remove its listener; the nine
   * are only written in the constructor and cleared in unbind.
   */
  private View view2131297563;

  private View view2131296614;

  private View view2131296862;

  private View view2131296293;

  private View view2131297700;

  private View view2131297059;

  private View view2131296973;

  private View view2131297535;

  private View view2131297560;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the text passed in names the
    // field and method, and is used only for that error message.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    // castView checks the same view against TextView, so one lookup serves both the field and the
    // click listener.
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, then forwards
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // code and phoneEdie are bound as fields only; they get no listener and no private reference.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneEdie = Utils.findRequiredViewAsType(source, R.id.phoneEdie, "field 'phoneEdie'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcodeTv, "field 'getcodeTv' and method 'onViewClicked'");
    target.getcodeTv = Utils.castView(view, R.id.getcodeTv, "field 'getcodeTv'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only, so no target field is assigned.
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'onViewClicked'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_pasw_login, "method 'onViewClicked'");
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onViewClicked'");
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pact_xy_tv, "method 'onViewClicked'");
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView64, "method 'onViewClicked'");
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding calls the no-argument onViewClicked, unlike every other view, which passes the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.title_back_tv, "method 'onViewClicked'");
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of detaching listeners from views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The four injected fields are cleared first, then each of the nine listeners is removed, and
    // finally the target reference itself.
    target.titleFunTv = null;
    target.code = null;
    target.phoneEdie = null;
    target.getcodeTv = null;

    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;

    this.target = null;
  }
}
