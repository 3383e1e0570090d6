/*
 * Binds LookRepairActivity's views by id from a source view and later clears them. The constructor
 * looks up each required view and casts it to the target field's type. For the title action and
 * the four count text views, it also installs a ButterKnife debouncing click listener that
 * forwards to the activity's onViewClicked, and it keeps those five views in private fields.
 * unbind nulls every field it set on the activity, detaches the five listeners and drops the
 * target, so it can succeed only once per binding.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class LookRepairActivity_ViewBinding<T extends LookRepairActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields keeps a clickable view so unbind can still remove its listener after
   * the activity's own field has been nulled.
   */
  private View titleFunTvView;

  private View distanceNumView;

  private View orderNumView;

  private View commentNumView;

  private View priceNumView;

  @UiThread
  public LookRepairActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // ids fails here rather than later with a null field. The description string is only used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    // All five listeners call the same onViewClicked, which has to tell the views apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    view = Utils.findRequiredView(source, R.id.distanceNum, "field 'distanceNumtv' and method 'onViewClicked'");
    target.distanceNumtv = Utils.castView(view, R.id.distanceNum, "field 'distanceNumtv'", TextView.class);
    distanceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderNum, "field 'orderNumtv' and method 'onViewClicked'");
    target.orderNumtv = Utils.castView(view, R.id.orderNum, "field 'orderNumtv'", TextView.class);
    orderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentNum, "field 'commentNumtv' and method 'onViewClicked'");
    target.commentNumtv = Utils.castView(view, R.id.commentNum, "field 'commentNumtv'", TextView.class);
    commentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceNum, "field 'priceNumtv' and method 'onViewClicked'");
    target.priceNumtv = Utils.castView(view, R.id.priceNum, "field 'priceNumtv'", TextView.class);
    priceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.noDateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'noDateTv'", TextView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the listener views that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleFunTv = null;
    target.tab_layout = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.distanceNumtv = null;
    target.orderNumtv = null;
    target.commentNumtv = null;
    target.priceNumtv = null;
    target.titleBackTv = null;
    target.noDateTv = null;
    target.views = null;

    // Listeners are removed through the held views, not through the target, because the target's
    // fields were nulled just above.
    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    distanceNumView.setOnClickListener(null);
    distanceNumView = null;
    orderNumView.setOnClickListener(null);
    orderNumView = null;
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    priceNumView.setOnClickListener(null);
    priceNumView = null;

    // Clearing target last is what makes the null check at the top reject a repeated call.
    this.target = null;
  }
}
