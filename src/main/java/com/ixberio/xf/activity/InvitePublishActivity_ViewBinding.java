/*
 * Binds an InvitePublishActivity's views from a source view hierarchy and wires four clickable
 * views to the activity's onViewClicked(View). unbind undoes all of this. The constructor finds
 * each view by id, casts it to the declared type and stores it on the target's fields. For
 * clickable views it also keeps its own reference so the listener can be removed later. unbind may
 * run only once after construction: it nulls the target's fields, detaches the listeners and
 * clears target, and a second call throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class InvitePublishActivity_ViewBinding<T extends InvitePublishActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, so null here marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of the four private view fields holds one clickable view so unbind can remove its
   * listener.
   */
  private View view2131296430;

  private View view2131297343;

  private View view2131297055;

  private View view2131297563;

  @UiThread
  public InvitePublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type. A layout change therefore fails at bind time rather than as a
    // later null.
    target.jobNameEdit = Utils.findRequiredViewAsType(source, R.id.jobName_edit, "field 'jobNameEdit'", EditText.class);
    target.jobRepresentEdit = Utils.findRequiredViewAsType(source, R.id.jobRepresent_edit, "field 'jobRepresentEdit'", EditText.class);
    // salary_edit is both stored on the target and made clickable. It is fetched untyped first,
    // then cast, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.salary_edit, "field 'salaryEdit' and method 'onViewClicked'");
    target.salaryEdit = Utils.castView(view, R.id.salary_edit, "field 'salaryEdit'", TextView.class);
    view2131297343 = view;
    // Butter Knife's debouncing listener drops clicks that arrive right after one it has handled.
    // Each handler passes the clicked view along so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.linkManEdit = Utils.findRequiredViewAsType(source, R.id.linkMan_edit, "field 'linkManEdit'", EditText.class);
    target.linkPhoneEdit = Utils.findRequiredViewAsType(source, R.id.linkPhone_edit, "field 'linkPhoneEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // put_in has a click handler but no field on the target, so the view kept here is the only
    // reference to it.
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
    // A second unbind ends here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jobNameEdit = null;
    target.jobRepresentEdit = null;
    target.salaryEdit = null;
    target.cityTv = null;
    target.addressEdit = null;
    target.linkManEdit = null;
    target.linkPhoneEdit = null;
    target.recyclerView = null;
    target.titleFunTv = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view.
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
