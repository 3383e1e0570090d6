/*
 * Connects AddresslActivity to its layout. The constructor looks up each required view in source,
 * stores the typed ones in the activity's fields and attaches click listeners that forward to
 * onViewClicked. The four clickable views are also kept in the view fields, so unbind can detach
 * their listeners and clear every reference. After that, the binder cannot be used again.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class AddresslActivity_ViewBinding<T extends AddresslActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the title action view; the other three
   * view fields do the same for their views.
   */
  private View view2131297563;

  private View view2131296745;

  private View view2131296319;

  private View view2131296459;

  @UiThread
  public AddresslActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    // titleFunTv is both a field and a click source, so it is found first and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view,
    // whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLinkMan = Utils.findRequiredViewAsType(source, R.id.edit_linkMan, "field 'editLinkMan'", EditText.class);
    target.editLinkPhone = Utils.findRequiredViewAsType(source, R.id.edit_linkPhone, "field 'editLinkPhone'", EditText.class);
    target.addAddressTv = Utils.findRequiredViewAsType(source, R.id.add_addressTv, "field 'addAddressTv'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.is_default, "field 'isDefault' and method 'onViewClicked'");
    target.isDefault = Utils.castView(view, R.id.is_default, "field 'isDefault'", ImageView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_address_layout and conserve_bt are click sources only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.add_address_layout, "method 'onViewClicked'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conserve_bt, "method 'onViewClicked'");
    view2131296459 = view;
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
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.editLinkMan = null;
    target.editLinkPhone = null;
    target.addAddressTv = null;
    target.editAddress = null;
    target.isDefault = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // callbacks into the activity.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;

    this.target = null;
  }
}
