/*
 * Assigns PublishStatusActivity's view fields from a root view and routes taps on put_in, through
 * a DebouncingOnClickListener, to onViewClicked. unbind nulls those fields and removes the
 * listener; a second call throws IllegalStateException.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.SourcePanelGlidView;

public class PublishStatusActivity_ViewBinding<T extends PublishStatusActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the button's click listener.
   */
  private View view2131297055;

  @UiThread
  public PublishStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so the layout must contain these ids with matching view types or
    // binding fails.
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.goodsImaGridView = Utils.findRequiredViewAsType(source, R.id.goods_imaGridView, "field 'goodsImaGridView'", SourcePanelGlidView.class);
    view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
    view2131297055 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titles = null;
    target.content = null;
    target.goodsImaGridView = null;

    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    this.target = null;
  }
}
