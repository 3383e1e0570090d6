/*
 * Binds AffirmPaypaswActivity's three views from the source view and forwards clicks on put_in to
 * its no-argument onViewClicked through a debouncing listener; unbind clears the fields and
 * listener and throws if called twice.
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
import com.ixberio.xf.mView.PayPwdEditText;

public class AffirmPaypaswActivity_ViewBinding<T extends AffirmPaypaswActivity> implements Unbinder {
  protected T target;

  private View view2131297055;

  @UiThread
  public AffirmPaypaswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.payPwdEditText = Utils.findRequiredViewAsType(source, R.id.payPwdEditText, "field 'payPwdEditText'", PayPwdEditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // put_in is both a field and a click target, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.put_in, "field 'putIn' and method 'onViewClicked'");
    target.putIn = Utils.castView(view, R.id.put_in, "field 'putIn'", TextView.class);
    view2131297055 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payPwdEditText = null;
    target.content = null;
    target.putIn = null;

    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
