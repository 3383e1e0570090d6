/*
 * Binds the refund-detail activity's view fields to the views inside a given root, and sends
 * clicks on three of them to the activity's single onViewClicked handler. The constructor looks up
 * each required view by id and casts it to the field's type, so a missing view or a wrong type
 * fails while binding rather than later. The three clickable views are also kept in private fields
 * so that unbind can detach their listeners. unbind clears every bound field on the activity and
 * may run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.SourcePanelGlidView;

public class RetreatmoneyDetialActivity_ViewBinding<T extends RetreatmoneyDetialActivity> implements Unbinder {
  /**
   * Set to null by unbind, so that a second unbind call can be detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View souhouTypeView;

  private View repealBtView;

  private View amendBtView;

  @UiThread
  public RetreatmoneyDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.outRefundNoTv = Utils.findRequiredViewAsType(source, R.id.out_refund_no_tv, "field 'outRefundNoTv'", TextView.class);
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.storeIcon, "field 'storeIcon'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    // A single lookup serves both the souhouType field and its click listener, so the view is
    // fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.souhou_type, "field 'souhouType' and method 'onViewClicked'");
    target.souhouType = Utils.castView(view, R.id.souhou_type, "field 'souhouType'", TextView.class);
    souhouTypeView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onViewClicked once.
    souhouTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share this handler, so the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.refuseRemarkTv = Utils.findRequiredViewAsType(source, R.id.refuse_remark_tv, "field 'refuseRemarkTv'", EditText.class);
    target.moner = Utils.findRequiredViewAsType(source, R.id.moner, "field 'moner'", EditText.class);
    view = Utils.findRequiredView(source, R.id.repeal_bt, "field 'repealBt' and method 'onViewClicked'");
    target.repealBt = Utils.castView(view, R.id.repeal_bt, "field 'repealBt'", TextView.class);
    repealBtView = view;
    repealBtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.money_name = Utils.findRequiredViewAsType(source, R.id.money_name, "field 'money_name'", TextView.class);
    target.money_title = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'money_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.amend_bt, "field 'amendBt' and method 'onViewClicked'");
    target.amendBt = Utils.castView(view, R.id.amend_bt, "field 'amendBt'", TextView.class);
    amendBtView = view;
    amendBtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after a failed bind, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.outRefundNoTv = null;
    target.storeIcon = null;
    target.storeName = null;
    target.recyclerView = null;
    target.souhouType = null;
    target.refuseRemarkTv = null;
    target.moner = null;
    target.repealBt = null;
    target.money_name = null;
    target.money_title = null;
    target.amendBt = null;
    target.gridView = null;
    target.shuliang = null;

    // Detaching the listeners drops their references to the activity, so this binding no longer
    // keeps it reachable.
    souhouTypeView.setOnClickListener(null);
    souhouTypeView = null;
    repealBtView.setOnClickListener(null);
    repealBtView = null;
    amendBtView.setOnClickListener(null);
    amendBtView = null;
  }
}
