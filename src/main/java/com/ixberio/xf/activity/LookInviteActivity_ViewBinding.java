/*
 * Binds LookInviteActivity's annotated view fields to views found in a source view tree, and sends
 * clicks on the four clickable views to target.onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type. For clickable views it also keeps the view
 * in a field so unbind can detach the listener later. unbind nulls every target field, removes the
 * listeners and drops the target, so a second call throws.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class LookInviteActivity_ViewBinding<T extends LookInviteActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold the clickable views (title button, area, salary and issue-time tabs,
     * in declaration order) only so unbind can remove their click listeners.
     */
    private View view2131297563;

    private View view2131296346;

    private View view2131297344;

    private View view2131296747;

    @UiThread
    public LookInviteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in ButterKnife's error if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.title_fun_tv, "field 'titleFunTv' and method 'onViewClicked'");
        target.titleFunTv = Utils.castView(view, R.id.title_fun_tv, "field 'titleFunTv'", TextView.class);
        view2131297563 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'onViewClicked'");
        target.areaTv = Utils.castView(view, R.id.area_tv, "field 'areaTv'", TextView.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.salary_tv, "field 'salaryTv' and method 'onViewClicked'");
        target.salaryTv = Utils.castView(view, R.id.salary_tv, "field 'salaryTv'", TextView.class);
        view2131297344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_time, "field 'issueTime' and method 'onViewClicked'");
        target.issueTime = Utils.castView(view, R.id.issue_time, "field 'issueTime'", TextView.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in a single call and are not kept here.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
        target.noDateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'noDateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleFunTv = null;
        target.areaTv = null;
        target.salaryTv = null;
        target.issueTime = null;
        target.tabLayout = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.noDateTv = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        view2131297563.setOnClickListener(null);
        view2131297563 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;

        this.target = null;
    }
}
