/*
 * Connects RecruitListDetialActivity to its layout. The constructor fills the eight TextView
 * fields by id, each of which must exist with that type. It also attaches a click listener to the
 * put_in view that calls the activity's onViewClicked, so the delete confirmation opens from that
 * view. The listener is a DebouncingOnClickListener, which drops rapid repeat taps so one burst
 * opens only one dialog. unbind reverses all of this by nulling the fields, detaching the listener
 * and dropping the target, and it may be called only once.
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

public class RecruitListDetialActivity_ViewBinding<T extends RecruitListDetialActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View putInView;

  @UiThread
  public RecruitListDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.jobNameEdit = Utils.findRequiredViewAsType(source, R.id.jobName_edit, "field 'jobNameEdit'", TextView.class);
    target.jobRepresentEdit = Utils.findRequiredViewAsType(source, R.id.jobRepresent_edit, "field 'jobRepresentEdit'", TextView.class);
    target.salaryEdit = Utils.findRequiredViewAsType(source, R.id.salary_edit, "field 'salaryEdit'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", TextView.class);
    target.linkManEdit = Utils.findRequiredViewAsType(source, R.id.linkMan_edit, "field 'linkManEdit'", TextView.class);
    target.linkPhoneEdit = Utils.findRequiredViewAsType(source, R.id.linkPhone_edit, "field 'linkPhoneEdit'", TextView.class);
    target.biaoqianTv = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv, "field 'biaoqianTv'", TextView.class);
    // The description names the bound method, which Utils uses when the view cannot be found.
    putInView = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    putInView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jobNameEdit = null;
    target.jobRepresentEdit = null;
    target.salaryEdit = null;
    target.cityTv = null;
    target.addressEdit = null;
    target.linkManEdit = null;
    target.linkPhoneEdit = null;
    target.biaoqianTv = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are now
    // null.
    putInView.setOnClickListener(null);
    putInView = null;

    this.target = null;
  }
}
