/*
 * Connects RepairDetailsActivity's view fields and click handlers to a layout, following the same
 * pattern as the other bindings. The constructor assigns twenty-seven views to fields on the
 * target and attaches debouncing click listeners to nine views. Each listener forwards to
 * onViewClicked. unbind nulls every field, detaches every listener, and throws if it is called a
 * second time.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class RepairDetailsActivity_ViewBinding<T extends RepairDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These are the nine views with listeners. Four of them, titleFunTv, dataBt, commentBt and
   * titleBackTv, are also fields on the target. The other five are held only here so that unbind
   * can reach them.
   */
  private View titleFunTvView;

  private View dataBtView;

  private View commentBtView;

  private View titleBackTvView;

  private View paySeverBtView;

  private View titleFunShareTvView;

  private View phoneBtView;

  private View serviceBtView;

  private View storeBtView;

  @UiThread
  public RepairDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // stored here, and given its listener.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class. If the layout has a view of another
    // type under this id, binding fails with an error naming heandImag.
    target.heandImag = Utils.findRequiredViewAsType(source, R.id.heand_imag, "field 'heandImag'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The two rows of five images are bound one by one, so the activity receives ten separate
    // fields rather than a collection.
    target.fImag1 = Utils.findRequiredViewAsType(source, R.id.f_imag1, "field 'fImag1'", ImageView.class);
    target.fImag2 = Utils.findRequiredViewAsType(source, R.id.f_imag2, "field 'fImag2'", ImageView.class);
    target.fImag3 = Utils.findRequiredViewAsType(source, R.id.f_imag3, "field 'fImag3'", ImageView.class);
    target.fImag4 = Utils.findRequiredViewAsType(source, R.id.f_imag4, "field 'fImag4'", ImageView.class);
    target.fImag5 = Utils.findRequiredViewAsType(source, R.id.f_imag5, "field 'fImag5'", ImageView.class);
    target.jnImag1 = Utils.findRequiredViewAsType(source, R.id.jn_imag1, "field 'jnImag1'", ImageView.class);
    target.jnImag2 = Utils.findRequiredViewAsType(source, R.id.jn_imag2, "field 'jnImag2'", ImageView.class);
    target.jnImag3 = Utils.findRequiredViewAsType(source, R.id.jn_imag3, "field 'jnImag3'", ImageView.class);
    target.jnImag4 = Utils.findRequiredViewAsType(source, R.id.jn_imag4, "field 'jnImag4'", ImageView.class);
    target.jnImag5 = Utils.findRequiredViewAsType(source, R.id.jn_imag5, "field 'jnImag5'", ImageView.class);
    target.repairPrice = Utils.findRequiredViewAsType(source, R.id.repairPrice, "field 'repairPrice'", TextView.class);
    target.repairCount = Utils.findRequiredViewAsType(source, R.id.repairCount, "field 'repairCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data_bt, "field 'dataBt' and method 'onViewClicked'");
    target.dataBt = Utils.castView(view, R.id.data_bt, "field 'dataBt'", TextView.class);
    dataBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_bt, "field 'commentBt' and method 'onViewClicked'");
    target.commentBt = Utils.castView(view, R.id.comment_bt, "field 'commentBt'", TextView.class);
    commentBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairLabel = Utils.findRequiredViewAsType(source, R.id.repairLabel, "field 'repairLabel'", TextView.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", TextView.class);
    target.serviceRange = Utils.findRequiredViewAsType(source, R.id.serviceRange, "field 'serviceRange'", TextView.class);
    target.repairPriceDate = Utils.findRequiredViewAsType(source, R.id.repairPrice_date, "field 'repairPriceDate'", TextView.class);
    // recyclerView and recyclerViews are two distinct MaxRecyclerView instances bound from two
    // ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_tv, "field 'titleBackTv' and method 'onViewClicked'");
    target.titleBackTv = Utils.castView(view, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    titleBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detial = Utils.findRequiredViewAsType(source, R.id.detial, "field 'detial'", TextView.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerViews, "field 'recyclerViews'", MaxRecyclerView.class);
    // pay_sever_bt has a click handler but no field on the target, so only this class keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.pay_sever_bt, "method 'onViewClicked'");
    paySeverBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click here calls two handlers in order: first the View-taking onViewClicked, then the
    // no-argument onViewClicked, both on every debounced click.
    view = Utils.findRequiredView(source, R.id.title_fun_shar_tv, "method 'onViewClicked' and method 'onViewClicked'");
    titleFunShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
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
    view = Utils.findRequiredView(source, R.id.serviceBt, "method 'onViewClicked'");
    serviceBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_bt, "method 'onViewClicked'");
    storeBtView = view;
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
    // After the first unbind the target is null, so this check makes any later call fail
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven fields are cleared, so any later reads of these fields on the activity
    // return null.
    target.titleFunTv = null;
    target.heandImag = null;
    target.name = null;
    target.fImag1 = null;
    target.fImag2 = null;
    target.fImag3 = null;
    target.fImag4 = null;
    target.fImag5 = null;
    target.jnImag1 = null;
    target.jnImag2 = null;
    target.jnImag3 = null;
    target.jnImag4 = null;
    target.jnImag5 = null;
    target.repairPrice = null;
    target.repairCount = null;
    target.dataBt = null;
    target.commentBt = null;
    target.repairLabel = null;
    target.linkPhone = null;
    target.serviceRange = null;
    target.repairPriceDate = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.data_layout = null;
    target.titleBackTv = null;
    target.detial = null;
    target.recyclerViews = null;

    // Each listener is detached before its reference is dropped. Since the anonymous listeners
    // capture target, this removes the views' hold on the activity.
    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    dataBtView.setOnClickListener(null);
    dataBtView = null;
    commentBtView.setOnClickListener(null);
    commentBtView = null;
    titleBackTvView.setOnClickListener(null);
    titleBackTvView = null;
    paySeverBtView.setOnClickListener(null);
    paySeverBtView = null;
    titleFunShareTvView.setOnClickListener(null);
    titleFunShareTvView = null;
    phoneBtView.setOnClickListener(null);
    phoneBtView = null;
    serviceBtView.setOnClickListener(null);
    serviceBtView = null;
    storeBtView.setOnClickListener(null);
    storeBtView = null;
  }
}
