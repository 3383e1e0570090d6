/*
 * Assigns the three views of the MyCollectionActivity layout to the activity's fields by id, and
 * clears them again in unbind; none of these views gets a click listener.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyCollectionActivity_ViewBinding(T target, View source) {
        // Kept so unbind can reach the activity; null afterwards.
        this.target = target;

        target.titleFunTv = Utils.findRequiredViewAsType(source, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleFunTv = null;
        target.tablayout = null;
        target.tabViewpager = null;

        this.target = null;
    }
}
