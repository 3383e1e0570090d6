/*
 * Wires BindingPhoneActivity by finding seven fields by id: EditTexts for the code, phone,
 * password and confirm, and TextViews for the code button and the two password labels. It adds
 * debounced click listeners to getcodeTv, binding_bt and imageView15, and all three pass the
 * clicked view to target.onViewClicked(View). The three clickable views are held in private fields
 * so unbind() can remove their listeners. unbind() also nulls the seven target fields and target,
 * and throws IllegalStateException if called again.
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

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131296370;

  private View view2131296614;

  private View view2131296693;

  @UiThread
  public BindingPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phoneEdie = Utils.findRequiredViewAsType(source, R.id.phoneEdie, "field 'phoneEdie'", EditText.class);
    // getcodeTv is both a field and a click source: the found view is cast for the field, which
    // the countdown toggles, and the uncast view gets the listener.
    view = Utils.findRequiredView(source, R.id.getcodeTv, "field 'getcodeTv' and method 'onViewClicked'");
    target.getcodeTv = Utils.castView(view, R.id.getcodeTv, "field 'getcodeTv'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwEdit = Utils.findRequiredViewAsType(source, R.id.passwEdit, "field 'passwEdit'", EditText.class);
    target.passwW = Utils.findRequiredViewAsType(source, R.id.passwW, "field 'passwW'", TextView.class);
    target.newEditText = Utils.findRequiredViewAsType(source, R.id.new_editText, "field 'newEditText'", EditText.class);
    target.newW = Utils.findRequiredViewAsType(source, R.id.newW, "field 'newW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_bt, "method 'onViewClicked'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView15, "method 'onViewClicked'");
    view2131296693 = view;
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
    // A null target means unbind already ran, since the last step of unbind clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.code = null;
    target.phoneEdie = null;
    target.getcodeTv = null;
    target.passwEdit = null;
    target.passwW = null;
    target.newEditText = null;
    target.newW = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;

    this.target = null;
  }
}
