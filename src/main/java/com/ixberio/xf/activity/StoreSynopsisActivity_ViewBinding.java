/*
 * Binds StoreSynopsisActivity's views for ButterKnife. The constructor looks up each required view
 * by id, casts it into the matching target field and routes title-button clicks to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and a second call
 * throws IllegalStateException because the target is already null.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.SourcePanelGlidView;

public class StoreSynopsisActivity_ViewBinding<T extends StoreSynopsisActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title view so unbind can remove the click listener set on it.
   */
  private View view2131297563;

  @UiThread
  public StoreSynopsisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks the view; the view is
    // kept in view2131297563, then cast to TextView.
    target.titleFunTv = Utils.castView(view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'"), R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    view2131297563 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.linkPhone, "field 'linkPhone'", EditText.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'detailAddress'", EditText.class);
    target.companyEmail = Utils.findRequiredViewAsType(source, R.id.companyEmail, "field 'companyEmail'", EditText.class);
    target.goodsImaGridView = Utils.findRequiredViewAsType(source, R.id.goods_imaGridView, "field 'goodsImaGridView'", SourcePanelGlidView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
    target.imaGridView = Utils.findRequiredViewAsType(source, R.id.imaGridView, "field 'imaGridView'", SourcePanelGlidView.class);
    target.appLayout = Utils.findRequiredViewAsType(source, R.id.app_layout, "field 'appLayout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.companyName = null;
    target.linkPhone = null;
    target.detailAddress = null;
    target.companyEmail = null;
    target.goodsImaGridView = null;
    target.introduction = null;
    target.imaGridView = null;
    target.appLayout = null;
    target.webView = null;

    // The listener is removed before the reference is dropped so the view no longer calls into the
    // activity.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;

    this.target = null;
  }
}
