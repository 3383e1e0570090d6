/*
 * Connects RequestPayFragment to its inflated layout. The constructor looks up each annotated view
 * by id and stores it in the fragment's fields, and it wires the title search view and the put_in
 * view to onViewClicked. unbind undoes all of this. The fragment creates this binding through
 * ButterKnife.bind in onCreateView and releases it in onDestroyView, and unbind may run only once.
 */
package com.ixberio.xf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class RequestPayFragment_ViewBinding<T extends RequestPayFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the title search view.
   */
  private View view2131297563;

  /**
   * Kept for the same reason for put_in, which has no field in the fragment, only a click handler.
   */
  private View view2131297055;

  @UiThread
  public RequestPayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    // This view is both stored in a field and given a click listener, so it is fetched untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // The debouncing listener drops rapid repeated taps before calling the fragment's handler, so
    // a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so layout mismatches fail here at bind time.
    target.no_dateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'no_dateTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.swipeRefres = Utils.findRequiredViewAsType(source, R.id.swipeRefres, "field 'swipeRefres'", SwipeRefreshLayout.class);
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNameTv = null;
    target.titleFunTv = null;
    target.no_dateTv = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.swipeRefres = null;

    // Removing the listeners drops their references to the fragment.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
