/*
 * Binds ForgetPasswordActivity's four edit fields and the send-code text. Clicks on the send-code
 * text and the submit button go to onViewClicked, which branches on the view id. The send-code
 * view is both a field and a click target, so it is looked up once and cast for the field. unbind
 * nulls every field, removes both listeners and throws IllegalStateException if called again.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131296614;

  private View view2131297055;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.newPassEdits = Utils.findRequiredViewAsType(source, R.id.newPassEdits, "field 'newPassEdits'", EditText.class);
    target.newPassEdit = Utils.findRequiredViewAsType(source, R.id.newPassEdit, "field 'newPassEdit'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneEdie = Utils.findRequiredViewAsType(source, R.id.phoneEdie, "field 'phoneEdie'", EditText.class);
    // One lookup serves both the getcodeTv field and its click listener; castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.getcodeTv, "field 'getcodeTv' and method 'onViewClicked'");
    target.getcodeTv = Utils.castView(view, R.id.getcodeTv, "field 'getcodeTv'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // put_in has no field in the activity, so it is kept only here so unbind can detach its
    // listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.newPassEdits = null;
    target.newPassEdit = null;
    target.code = null;
    target.phoneEdie = null;
    target.getcodeTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the target.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
