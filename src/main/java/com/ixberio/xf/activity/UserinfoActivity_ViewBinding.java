/*
 * Connects UserinfoActivity's annotated fields and click handler to the views of a layout, and
 * later releases them. The constructor looks up each required view by id and casts it into the
 * target's field. It routes clicks from title_fun_tv, city_edit and heand_layout to onViewClicked
 * through a debouncing listener. unbind clears those fields and listeners and may run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class UserinfoActivity_ViewBinding<T extends UserinfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View titleFunTvView;

  private View cityEditView;

  /**
   * heand_layout has a click binding but no target field, so this holder is its only stored
   * reference.
   */
  private View heandLayoutView;

  @UiThread
  public UserinfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, so
    // binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
    target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
    titleFunTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heandImg = Utils.findRequiredViewAsType(source, R.id.heand_img, "field 'heandImg'", ImageView.class);
    target.nikeNameTvEd = Utils.findRequiredViewAsType(source, R.id.nike_nameTv_ed, "field 'nikeNameTvEd'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_edit, "field 'cityEdit' and method 'onViewClicked'");
    target.cityEdit = Utils.castView(view, R.id.city_edit, "field 'cityEdit'", TextView.class);
    cityEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jianjieEdit = Utils.findRequiredViewAsType(source, R.id.jianjie_edit, "field 'jianjieEdit'", EditText.class);
    target.userCodeEdit = Utils.findRequiredViewAsType(source, R.id.user_code_edit, "field 'userCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.heand_layout, "method 'onViewClicked'");
    heandLayoutView = view;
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
    // target is nulled at the end of the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleFunTv = null;
    target.heandImg = null;
    target.nikeNameTvEd = null;
    target.phoneTv = null;
    target.cityEdit = null;
    target.jianjieEdit = null;
    target.userCodeEdit = null;

    // Removing the listeners stops the views from holding the anonymous listeners that capture
    // target.
    titleFunTvView.setOnClickListener(null);
    titleFunTvView = null;
    cityEditView.setOnClickListener(null);
    cityEditView = null;
    heandLayoutView.setOnClickListener(null);
    heandLayoutView = null;

    this.target = null;
  }
}
