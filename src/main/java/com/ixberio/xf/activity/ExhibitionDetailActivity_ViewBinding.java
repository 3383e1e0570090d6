/*
 * Attaches ExhibitionDetailActivity's view fields to its layout and routes taps on apply_bt to
 * onViewClicked through a debouncing listener. unbind clears the fields and that listener, and it
 * can run only once.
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
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class ExhibitionDetailActivity_ViewBinding<T extends ExhibitionDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296345;

  @UiThread
  public ExhibitionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name if an id is missing from source or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.stype = Utils.findRequiredViewAsType(source, R.id.stype, "field 'stype'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.addler = Utils.findRequiredViewAsType(source, R.id.addler, "field 'addler'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    // apply_bt is both a field and a click target. It is looked up once as a plain view, cast for
    // the field, and kept in view2131296345 for unbind.
    view = Utils.findRequiredView(source, R.id.apply_bt, "field 'applyBt' and method 'onViewClicked'");
    target.applyBt = Utils.castView(view, R.id.apply_bt, "field 'applyBt'", TextView.class);
    view2131296345 = view;
    // The handler takes no arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.stype = null;
    target.time = null;
    target.addler = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.applyBt = null;
    target.backgroundImage = null;

    // The listener is removed so the view no longer holds the activity through the handler.
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
