/*
 * Connects EnterSucceedActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and stores it in the target. It then attaches a debouncing
 * listener to each of the three role-card layouts, and that listener forwards the tapped view to
 * onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class EnterSucceedActivity_ViewBinding<T extends EnterSucceedActivity> implements Unbinder {
  protected T target;

  /**
   * The three card layouts are kept here so unbind can detach their listeners, since the target
   * has no fields for them.
   */
  private View view2131296408;

  private View view2131296611;

  private View view2131296494;

  @UiThread
  public EnterSucceedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or has the wrong type, so the layout and the fields must stay in step.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.cangjiaTv = Utils.findRequiredViewAsType(source, R.id.cangjia_tv, "field 'cangjiaTv'", TextView.class);
    target.gerenTv = Utils.findRequiredViewAsType(source, R.id.geren_tv, "field 'gerenTv'", TextView.class);
    target.dailiTv = Utils.findRequiredViewAsType(source, R.id.daili_tv, "field 'dailiTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cangjia_layout, "method 'onViewClicked'");
    view2131296408 = view;
    // The listener passes the clicked view on, which lets one handler tell the three cards apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_layout, "method 'onViewClicked'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daili_layout, "method 'onViewClicked'");
    view2131296494 = view;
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
    // Clearing target first makes a second call fail with IllegalStateException. Fields and
    // listeners are then released so the card views stop referring to the activity through their
    // handlers.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.cangjiaTv = null;
    target.gerenTv = null;
    target.dailiTv = null;
    target.imageView = null;
    target.imageView1 = null;
    target.imageView11 = null;

    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
