/*
 * Connects GoodsDetailActivity's view fields to its layout and routes clicks on thirteen views to
 * the activity's onViewClicked handlers. The constructor reuses one local view variable: each
 * clickable view is found, cast into an activity field where there is one, kept in a private field
 * here, and given a DebouncingOnClickListener. unbind clears every activity field, then detaches
 * each stored listener and drops its view, and finally clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener. The views
   * from videoTvView onwards are held only here, with no matching field on the activity.
   */
  private View collectionTvView;
  private View imagViewIdView;
  private View toBuyView;
  private View addShoppingView;
  private View videoTvView;
  private View imagViewView;
  private View titleBackTvView;
  private View titleFunTvView;
  private View gouwucheTvView;
  private View lookAllTvView;
  private View consultTvView;
  private View serviceTvView;
  private View phoneImagView;

  /**
   * Must run on the main thread. target is final so the anonymous listeners can call back into it.
   * Every lookup is required: a missing id or a view of the wrong class throws at bind time, and
   * the quoted text names the field or method in the message.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain field bindings are found and cast in one step, with no listener attached.
    target.veoidImagLatout = Utils.findRequiredViewAsType(source, R.id.veoidImag_latout, "field 'veoidImagLatout'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_priceTv, "field 'oldPriceTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
    target.provinceCity = Utils.findRequiredViewAsType(source, R.id.province_city, "field 'provinceCity'", TextView.class);
    target.comment_numerTv = Utils.findRequiredViewAsType(source, R.id.comment_numerTv, "field 'comment_numerTv'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_Name, "field 'commentName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Clickable field views take two steps: findRequiredView locates the view, then castView
    // checks its class for the field. The same view object then serves as both the field and the
    // listener owner.
    view = Utils.findRequiredView(source, R.id.collection_Tv, "field 'collectionTv' and method 'onViewClicked'");
    target.collectionTv = Utils.castView(view, R.id.collection_Tv, "field 'collectionTv'", TextView.class);
    collectionTvView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread re-enables
    // clicks, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.jianjie_tv = Utils.findRequiredViewAsType(source, R.id.jianjie_tv, "field 'jianjie_tv'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.manufacturerTv = Utils.findRequiredViewAsType(source, R.id.manufacturerTv, "field 'manufacturerTv'", TextView.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brandIcon, "field 'brandIcon'", CircleImageView.class);
    // recyclerView is bound as MaxRecyclerView, so the layout must declare that class at this id
    // or binding fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recyclerView_layout, "field 'recyclerViewLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_shopping, "field 'add_shopping' and method 'onViewClicked'");
    target.add_shopping = Utils.castView(view, R.id.add_shopping, "field 'add_shopping'", TextView.class);
    addShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_buy, "field 'to_buy' and method 'onViewClicked'");
    target.to_buy = Utils.castView(view, R.id.to_buy, "field 'to_buy'", TextView.class);
    toBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_pay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tv_no_pay'", TextView.class);
    target.ll_no_pay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'll_no_pay'", LinearLayout.class);
    // This close button's view is stored in imagViewIdView, which is the name unbind uses to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_no_pay_close, "field 'iv_no_pay_close' and method 'onViewClicked'");
    target.iv_no_pay_close = Utils.castView(view, R.id.iv_no_pay_close, "field 'iv_no_pay_close'", ImageView.class);
    imagViewIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only. The description string mentions just the
    // method, and the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.VideoTv, "method 'onViewClicked'");
    videoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImagView, "method 'onViewClicked'");
    imagViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_tv, "method 'onViewClicked'");
    titleBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "method 'onViewClicked'");
    titleFunTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouwuche_tv, "method 'onViewClicked'");
    gouwucheTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_allTv, "method 'onViewClicked'");
    lookAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_Tv, "method 'onViewClicked'");
    consultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_Tv, "method 'onViewClicked'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other twelve listeners, this one calls the no-argument onViewClicked overload, so
    // that handler is not told which view was tapped.
    view = Utils.findRequiredView(source, R.id.phone_imag, "method 'onViewClicked'");
    phoneImagView = view;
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
    // A null target means unbind already ran, since the last step of unbind sets it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field set in the constructor, so the activity no longer holds its views
    // through these fields.
    target.veoidImagLatout = null;
    target.priceTv = null;
    target.oldPriceTv = null;
    target.nameTv = null;
    target.brandName = null;
    target.provinceCity = null;
    target.comment_numerTv = null;
    target.circleImageView = null;
    target.commentName = null;
    target.commentTime = null;
    target.commentContent = null;
    target.webView = null;
    target.collectionTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.jianjie_tv = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.manufacturerTv = null;
    target.brandIcon = null;
    target.recyclerView = null;
    target.recyclerViewLayout = null;
    target.add_shopping = null;
    target.to_buy = null;
    target.tv_no_pay = null;
    target.ll_no_pay = null;
    target.iv_no_pay_close = null;

    // Each listener is removed before its view is dropped. The anonymous listener captures target,
    // so leaving it on the view would keep the activity reachable from that view.
    collectionTvView.setOnClickListener(null);
    collectionTvView = null;
    addShoppingView.setOnClickListener(null);
    addShoppingView = null;
    toBuyView.setOnClickListener(null);
    toBuyView = null;
    imagViewIdView.setOnClickListener(null);
    imagViewIdView = null;
    videoTvView.setOnClickListener(null);
    videoTvView = null;
    imagViewView.setOnClickListener(null);
    imagViewView = null;
    titleBackTvView.setOnClickListener(null);
    titleBackTvView = null;
    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    gouwucheTvView.setOnClickListener(null);
    gouwucheTvView = null;
    lookAllTvView.setOnClickListener(null);
    lookAllTvView = null;
    consultTvView.setOnClickListener(null);
    consultTvView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    phoneImagView.setOnClickListener(null);
    phoneImagView = null;

    this.target = null;
  }
}
