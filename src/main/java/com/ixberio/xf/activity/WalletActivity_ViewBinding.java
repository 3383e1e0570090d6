/*
 * Binds WalletActivity's five view fields and its click handler to a layout and can release them.
 * The constructor resolves each required id and casts the view into the target field. It attaches
 * a debouncing listener that calls onViewClicked for title_fun_tv, zfb_layout, wx_layout and
 * put_in. unbind nulls the fields, detaches those four listeners and rejects a second call.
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

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  protected T target;

  private View titleFunTvView;

  /**
   * zfb_layout, wx_layout and put_in are bound only for clicks, so these holders are the only
   * references unbind can use to detach them.
   */
  private View zfbLayoutView;

  private View wxLayoutView;

  private View putInView;

  @UiThread
  public WalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is absent from source, so binding stops at the
    // first missing view.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sumNumTv = Utils.findRequiredViewAsType(source, R.id.sumNum_tv, "field 'sumNumTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'incomeTv'", TextView.class);
    target.aliImag = Utils.findRequiredViewAsType(source, R.id.ali_imag, "field 'aliImag'", ImageView.class);
    target.weixinImag = Utils.findRequiredViewAsType(source, R.id.weixin_imag, "field 'weixinImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zfb_layout, "method 'onViewClicked'");
    zfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'onViewClicked'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    putInView = view;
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
    // target is nulled at the end of the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.sumNumTv = null;
    target.incomeTv = null;
    target.aliImag = null;
    target.weixinImag = null;

    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    zfbLayoutView.setOnClickListener(null);
    zfbLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    putInView.setOnClickListener(null);
    putInView = null;

    this.target = null;
  }
}
