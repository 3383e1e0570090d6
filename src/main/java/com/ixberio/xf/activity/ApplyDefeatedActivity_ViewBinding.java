/*
 * Binds ApplyDefeatedActivity's views to a given source view. It looks up the required TextView
 * into target.content and attaches a debounced click listener to the put_in view, which calls
 * target.onViewClicked(). unbind() reverses this by clearing the field, detaching the listener and
 * dropping the target. A second unbind() throws IllegalStateException.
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

public class ApplyDefeatedActivity_ViewBinding<T extends ApplyDefeatedActivity> implements Unbinder {
  protected T target;

  private View view2131297055;

  @UiThread
  public ApplyDefeatedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.imag, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    // Kept so that unbind() can later remove the listener from this same view.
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

    target.content = null;

    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
