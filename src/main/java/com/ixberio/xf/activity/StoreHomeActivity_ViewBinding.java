/*
 * Connects StoreHomeActivity to its layout: the WebView and search field are found by id into the
 * activity's fields, and three views get click handlers. The search button calls the no-argument
 * onViewClicked(), while close_img and qr_code call the onViewClicked(View) overload, which
 * branches on view id. Clicked views are kept here so unbind can detach their listeners; unbind
 * clears it all and throws if called twice.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class StoreHomeActivity_ViewBinding<T extends StoreHomeActivity> implements Unbinder {
  protected T target;

  private View view2131297366;

  private View view2131296437;

  private View view2131297060;

  @UiThread
  public StoreHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.articleWebView = Utils.findRequiredViewAsType(source, R.id.article_web_view, "field 'articleWebView'", WebView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "method 'onViewClicked'");
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'onViewClicked'");
    view2131297060 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleWebView = null;
    target.etSearch = null;
    // Listeners are removed so the views stop referencing handlers that capture the activity.
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;

    this.target = null;
  }
}
