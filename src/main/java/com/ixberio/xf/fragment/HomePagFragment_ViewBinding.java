/*
 * Wires a HomePagFragment to its inflated layout. The constructor finds ten views by id and stores
 * them in the fragment's fields. It also attaches debounced click listeners to six views, and each
 * listener hands the clicked view to target.onViewClicked. unbind() undoes all of this in one pass
 * and drops the target, so a second unbind fails at its first check. The fragment must not read a
 * bound field before the constructor runs or after unbind.
 */
package com.ixberio.xf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixberio.xf.R;
import com.ixberio.xf.mView.ScrollBottomScrollView;

/**
 * Binds HomePagFragment's fields and routes clicks on its six click views to
 * target.onViewClicked. unbind() undoes both.
 */
public class HomePagFragment_ViewBinding<T extends HomePagFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled last in unbind, so a null value here is the only sign that
     * the binding is already spent.
     */
    protected T target;

    /**
     * The click views are kept so unbind can detach their listeners.
     */
    private View viewMcityTv;

    private View viewSaoYiSao;

    private View viewSearchEdit;

    private View viewShareBt;

    private View viewProductMoreTv;

    private View viewBrandMore;

    /**
     * source is the root view that is searched. ButterKnife's required lookups throw when an id is
     * missing from it, and the quoted text names the field or method in that error.
     */
    @UiThread
    public HomePagFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A scratch holder for each click view, used until the view is kept in its own field and
        // given a listener.
        View view;
        // findRequiredViewAsType finds and casts in one call, so a view of the wrong class fails
        // here instead of at its first use.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.brand_recyclerview = Utils.findRequiredViewAsType(source, R.id.brand_recyclerview, "field 'brand_recyclerview'", RecyclerView.class);
        target.storeRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_recyclerview, "field 'storeRecyclerview'", RecyclerView.class);
        target.swipeRefres = Utils.findRequiredViewAsType(source, R.id.swipeRefres, "field 'swipeRefres'", SwipeRefreshLayout.class);
        target.mscrollView = Utils.findRequiredViewAsType(source, R.id.mscrollView, "field 'mscrollView'", ScrollBottomScrollView.class);
        target.goods_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.goods_list_recyclerview, "field 'goods_list_recyclerview'", RecyclerView.class);
        target.goodscategory_recyclerview = Utils.findRequiredViewAsType(source, R.id.goodscategory_recyclerview, "field 'goodscategory_recyclerview'", RecyclerView.class);
        // mcityTv is both a field and a click target, so it is looked up once and used for both.
        view = Utils.findRequiredView(source, R.id.mcityTv, "field 'mcityTv' and method 'onViewClicked'");
        target.mcityTv = Utils.castView(view, R.id.mcityTv, "field 'mcityTv'", TextView.class);
        viewMcityTv = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was tapped, and all six listeners call the same method, so
                // onViewClicked must tell the six apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.topRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_recyclerview, "field 'topRecyclerview'", RecyclerView.class);
        target.line_tv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'line_tv'", TextView.class);
        // The other five are bound only for their clicks; the fragment has no fields for them.
        view = Utils.findRequiredView(source, R.id.sao_yi_sao, "method 'onViewClicked'");
        viewSaoYiSao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchEdit, "method 'onViewClicked'");
        viewSearchEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_bt, "method 'onViewClicked'");
        viewShareBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_more_tv, "method 'onViewClicked'");
        viewProductMoreTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.brand_more, "method 'onViewClicked'");
        viewBrandMore = view;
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
        // Without this check, a second unbind would dereference click-view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the fragment's references to views of the layout it was bound to, so a later
        // access fails instead of touching an old view.
        target.convenientBanner = null;
        target.brand_recyclerview = null;
        target.storeRecyclerview = null;
        target.swipeRefres = null;
        target.mscrollView = null;
        target.goods_list_recyclerview = null;
        target.goodscategory_recyclerview = null;
        target.mcityTv = null;
        target.topRecyclerview = null;
        target.line_tv = null;

        // Each listener is detached before its field is nulled, because the field is the only
        // handle to that view once the constructor has finished.
        viewMcityTv.setOnClickListener(null);
        viewMcityTv = null;
        viewSaoYiSao.setOnClickListener(null);
        viewSaoYiSao = null;
        viewSearchEdit.setOnClickListener(null);
        viewSearchEdit = null;
        viewShareBt.setOnClickListener(null);
        viewShareBt = null;
        viewProductMoreTv.setOnClickListener(null);
        viewProductMoreTv = null;
        viewBrandMore.setOnClickListener(null);
        viewBrandMore = null;

        // Cleared last so that the null check above turns away any later call.
        this.target = null;
    }
}
