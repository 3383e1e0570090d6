/*
 * Connects the RequestPayDetileActivity layout to the activity's view fields and sends clicks on
 * four views to its onViewClicked. The constructor finds each required view by id, casts it to the
 * field's type and assigns it. It keeps the four click views so unbind can later remove their
 * listeners. unbind clears every field and listener and works only once.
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
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

public class RequestPayDetileActivity_ViewBinding<T extends RequestPayDetileActivity> implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect an earlier unbind.
   */
  protected T target;

  /**
   * This view and the other three click views are kept only so unbind can remove their listeners.
   */
  private View titleFunTvView;

  private View imBtView;

  private View phoneBtView;

  private View quoteLayoutView;

  @UiThread
  public RequestPayDetileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title view is both a field and a click source, so it is found once, then cast and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous
    // click has finished posting, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups throws if the id is missing from the layout or the view is of another
    // type.
    target.avatarUrl = Utils.findRequiredViewAsType(source, R.id.avatarUrl, "field 'avatarUrl'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.purchaseUserLabel = Utils.findRequiredViewAsType(source, R.id.purchaseUserLabel, "field 'purchaseUserLabel'", TextView.class);
    target.purchaseCreatTime = Utils.findRequiredViewAsType(source, R.id.purchaseCreatTime, "field 'purchaseCreatTime'", TextView.class);
    target.purchaseAmount = Utils.findRequiredViewAsType(source, R.id.purchaseAmount, "field 'purchaseAmount'", TextView.class);
    target.purchaseName = Utils.findRequiredViewAsType(source, R.id.purchaseName, "field 'purchaseName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.maxRecyclerview = Utils.findRequiredViewAsType(source, R.id.maxRecyclerview, "field 'maxRecyclerview'", MaxRecyclerView.class);
    target.quoteTime = Utils.findRequiredViewAsType(source, R.id.quote_time, "field 'quoteTime'", TextView.class);
    // im_bt, phone_bt and quote_layout have no fields; they are looked up only to attach click
    // listeners.
    view = Utils.findRequiredView(source, R.id.im_bt, "method 'onViewClicked'");
    imBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_bt, "method 'onViewClicked'");
    phoneBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_layout, "method 'onViewClicked'");
    quoteLayoutView = view;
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
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.avatarUrl = null;
    target.nickname = null;
    target.purchaseUserLabel = null;
    target.purchaseCreatTime = null;
    target.purchaseAmount = null;
    target.purchaseName = null;
    target.recyclerView = null;
    target.introduce = null;
    target.maxRecyclerview = null;
    target.quoteTime = null;

    // Removing the listeners drops the activity reference that each anonymous listener holds.
    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    imBtView.setOnClickListener(null);
    imBtView = null;
    phoneBtView.setOnClickListener(null);
    phoneBtView = null;
    quoteLayoutView.setOnClickListener(null);
    quoteLayoutView = null;

    this.target = null;
  }
}
