/*
 * Binds RefundOrderActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target. The three type buttons and the submit button each get a DebouncingOnClickListener
 * that forwards the clicked view to onViewClicked. Those four views are also kept in fields so
 * that unbind can detach their listeners. unbind clears the target's fields, removes the listeners
 * and drops the target; calling it again throws.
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

public class RefundOrderActivity_ViewBinding<T extends RefundOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  private View view2131297626;

  private View view2131297627;

  private View view2131297628;

  private View view2131297055;

  @UiThread
  public RefundOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same View is both cast into a field and given a
    // listener.
    View view;
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.storeIcon, "field 'storeIcon'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    // The description string names the field and method that need this id, for the error raised
    // when the view is not found.
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", TextView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onViewClicked'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", TextView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3, "field 'type3' and method 'onViewClicked'");
    target.type3 = Utils.castView(view, R.id.type3, "field 'type3'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
    target.nuner = Utils.findRequiredViewAsType(source, R.id.nuner, "field 'nuner'", EditText.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reasonTitle'", TextView.class);
    target.moneyName = Utils.findRequiredViewAsType(source, R.id.money_name, "field 'moneyName'", TextView.class);
    // The submit button gets only a listener; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeIcon = null;
    target.storeName = null;
    target.recyclerView = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.reasonEdit = null;
    target.nuner = null;
    target.hint_tv = null;
    target.gridView = null;
    target.moneyEdit = null;
    target.reasonTitle = null;
    target.moneyName = null;

    // Removing each listener stops these views from calling onViewClicked on an activity whose
    // fields are now null.
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
