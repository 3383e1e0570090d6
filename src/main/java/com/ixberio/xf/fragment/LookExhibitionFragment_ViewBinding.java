/*
 * Links LookExhibitionFragment's annotated EditText fields to views of the inflated layout and
 * routes put_in clicks to onViewClicked, then undoes both on unbind.
 */
package com.ixberio.xf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class LookExhibitionFragment_ViewBinding<T extends LookExhibitionFragment> implements Unbinder {

  /**
   * Set to null by unbind, which uses that null to reject a second call with an exception.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View putInView;

  @UiThread
  public LookExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the quoted description, when the id is missing or the view has
    // another type.
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyName_edit, "field 'companyNameEdit'", EditText.class);
    target.linkManEdit = Utils.findRequiredViewAsType(source, R.id.linkMan_edit, "field 'linkManEdit'", EditText.class);
    target.linkPhoneEdit = Utils.findRequiredViewAsType(source, R.id.linkPhone_edit, "field 'linkPhoneEdit'", EditText.class);
    target.linkAddressEdit = Utils.findRequiredViewAsType(source, R.id.linkAddress_edit, "field 'linkAddressEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.stationEdit = Utils.findRequiredViewAsType(source, R.id.station_edit, "field 'stationEdit'", EditText.class);
    target.hotExhibitsImageEdit = Utils.findRequiredViewAsType(source, R.id.hotExhibitsImage_edit, "field 'hotExhibitsImageEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    putInView = view;
    // Quick repeat taps are dropped, and onViewClicked is called without the view because it takes
    // no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    target.stationEdit = null;
    target.hotExhibitsImageEdit = null;

    putInView.setOnClickListener(null);
    putInView = null;

    this.target = null;
  }
}
