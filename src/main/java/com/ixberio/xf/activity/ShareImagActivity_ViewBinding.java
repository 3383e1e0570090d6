/*
 * Fills ShareImagActivity's five view fields from the inflated layout and sends clicks on the
 * download view to onViewClicked through a debouncing listener. unbind clears those fields and
 * detaches the listener, and can run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class ShareImagActivity_ViewBinding<T extends ShareImagActivity> implements Unbinder {
  protected T target;

  private View view2131296534;

  @UiThread
  public ShareImagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.qrCodeImag = Utils.findRequiredViewAsType(source, R.id.qr_code_imag, "field 'qrCodeImag'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // The scroll view is bound as ScrollBottomScrollView, so the layout view must be of that type
    // or the lookup fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    // download is not a field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.download, "method 'onViewClicked'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because the target's handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target becomes null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImg = null;
    target.goodsName = null;
    target.qrCodeImag = null;
    target.money = null;
    target.scrollView = null;

    view2131296534.setOnClickListener(null);
    view2131296534 = null;

    this.target = null;
  }
}
