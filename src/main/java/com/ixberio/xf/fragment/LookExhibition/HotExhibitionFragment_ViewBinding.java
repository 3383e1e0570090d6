/*
 * ButterKnife binding for HotExhibitionFragment: the constructor looks up its four annotated views
 * in the inflated layout, and unbind clears them.
 */
package com.ixberio.xf.fragment.LookExhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class HotExhibitionFragment_ViewBinding<T extends HotExhibitionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HotExhibitionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the field name in the message, when an id is missing
    // from source or the view has a different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'likeTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; clearing target below is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views after onDestroyView has called
    // unbind.
    target.banner = null;
    target.recyclerView = null;
    target.likeTv = null;
    target.scrollView = null;

    this.target = null;
  }
}
