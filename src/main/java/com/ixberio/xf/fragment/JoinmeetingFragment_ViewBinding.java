/*
 * Links JoinmeetingFragment's annotated fields and its click handler to the views of the inflated
 * layout, and undoes the link on unbind. The constructor looks up each id in source, casts the
 * view and stores it in the matching field of target. Clicks on businessImage_imag and put_in then
 * go through debouncing listeners to onViewClicked. unbind clears those fields and listeners and
 * throws if it is called twice.
 */
package com.ixberio.xf.fragment;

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
import com.ixberio.xf.mView.SourcePanelGlidView;

public class JoinmeetingFragment_ViewBinding<T extends JoinmeetingFragment> implements Unbinder {

  /**
   * Set in the constructor and set to null by unbind, which uses that null to detect a second
   * call.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listeners; put_in has no field in the fragment, so
   * its view is held only here.
   */
  private View businessImageView;

  private View putInView;

  @UiThread
  public JoinmeetingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, with the quoted description, when an id is missing or has
    // another type, so the layout and the fields must match.
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyName_edit, "field 'companyNameEdit'", EditText.class);
    target.linkManEdit = Utils.findRequiredViewAsType(source, R.id.linkMan_edit, "field 'linkManEdit'", EditText.class);
    target.linkPhoneEdit = Utils.findRequiredViewAsType(source, R.id.linkPhone_edit, "field 'linkPhoneEdit'", EditText.class);
    target.linkAddressEdit = Utils.findRequiredViewAsType(source, R.id.linkAddress_edit, "field 'linkAddressEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.gongshiStype = Utils.findRequiredViewAsType(source, R.id.gongshi_stype, "field 'gongshiStype'", TextView.class);
    target.boothSizeEdit = Utils.findRequiredViewAsType(source, R.id.boothSize_edit, "field 'boothSizeEdit'", EditText.class);
    target.hotExhibitsImageEdit = Utils.findRequiredViewAsType(source, R.id.hotExhibitsImage_edit, "field 'hotExhibitsImageEdit'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
    // businessImage_imag is both a bound field and a click source, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.businessImage_imag, "field 'businessImageImag' and method 'onViewClicked'");
    target.businessImageImag = Utils.castView(view, R.id.businessImage_imag, "field 'businessImageImag'", ImageView.class);
    businessImageView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // doesn't start setDate twice.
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
    // A second unbind fails here instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.companyNameEdit = null;
    target.linkManEdit = null;
    target.linkPhoneEdit = null;
    target.linkAddressEdit = null;
    target.emailEdit = null;
    target.gongshiStype = null;
    target.boothSizeEdit = null;
    target.hotExhibitsImageEdit = null;
    target.gridView = null;
    target.businessImageImag = null;

    businessImageView.setOnClickListener(null);
    businessImageView = null;
    putInView.setOnClickListener(null);
    putInView = null;

    this.target = null;
  }
}
