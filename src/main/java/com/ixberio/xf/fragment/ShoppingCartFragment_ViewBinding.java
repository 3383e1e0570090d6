/*
 * Connects the fields and the click handler of ShoppingCartFragment to its inflated layout. The
 * constructor looks up each required view by id and stores eight of them in the fragment's fields.
 * It also attaches a debouncing click listener to six views, each forwarding to the fragment's
 * single onViewClicked, which switches on the view id. unbind reverses all of this and is meant to
 * run once; a second call throws because target is already null.
 */
package com.ixberio.xf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

/**
 * The fragment's bound fields are package-private, so this class in the same package can assign
 * them directly.
 */
public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the marker that unbinding has
   * already happened.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the listeners attached here.
   */
  private View checkAllView;
  private View emptyView;
  private View deleteTvView;
  private View deleteGoodsView;
  private View toPayView;
  private View strollTvView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.noDateLayout = Utils.findRequiredViewAsType(source, R.id.no_dateLayout, "field 'noDateLayout'", LinearLayout.class);
    target.list_layout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'list_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener that ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.check_all, "field 'checkAll' and method 'onViewClicked'");
    target.checkAll = Utils.castView(view, R.id.check_all, "field 'checkAll'", TextView.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_Tv, "field 'moneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onViewClicked'");
    target.empty = Utils.castView(view, R.id.empty, "field 'empty'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delete_goods, to_pay and stroll_tv have no fragment field; only their views are stored here,
    // for removing the listeners later.
    view = Utils.findRequiredView(source, R.id.delete_goods, "method 'onViewClicked'");
    deleteGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'onViewClicked'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroll_tv, "method 'onViewClicked'");
    strollTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fragment's view fields so it holds no views after its view is destroyed, removes
   * each listener, then clears target so that a second call fails right away.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noDateLayout = null;
    target.list_layout = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.checkAll = null;
    target.moneyTv = null;
    target.empty = null;
    target.deleteTv = null;

    checkAllView.setOnClickListener(null);
    checkAllView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    deleteGoodsView.setOnClickListener(null);
    deleteGoodsView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    strollTvView.setOnClickListener(null);
    strollTvView = null;

    this.target = null;
  }
}
