/*
 * Connects MyPublishActivity's annotated fields to their layout views by id, and sends clicks on
 * the four tab views to onViewClicked through debouncing listeners. The four clickable views are
 * kept so that unbind can detach their listeners later. unbind sets every bound field to null and
 * throws if it is called a second time.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class MyPublishActivity_ViewBinding<T extends MyPublishActivity> implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings are already cleared.
     */
    protected T target;

    /**
     * Holds one of the four clickable tab views so that unbind can remove its listener; the other
     * three fields do the same.
     */
    private View view2131296336;

    private View view2131296488;

    private View view2131297713;

    private View view2131296492;

    @UiThread
    public MyPublishActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error.
        view = Utils.findRequiredView(source, R.id.all_bt, "field 'allBt' and method 'onViewClicked'");
        target.allBt = Utils.castView(view, R.id.all_bt, "field 'allBt'", TextView.class);
        view2131296336 = view;
        // The debouncing listener collapses rapid repeated taps, so one tap triggers one tab
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step, and no reference to them is
        // kept.
        target.allW = Utils.findRequiredViewAsType(source, R.id.all_w, "field 'allW'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dai_fu_kuan, "field 'daiFuKuan' and method 'onViewClicked'");
        target.daiFuKuan = Utils.castView(view, R.id.dai_fu_kuan, "field 'daiFuKuan'", TextView.class);
        view2131296488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daiFuKuanW = Utils.findRequiredViewAsType(source, R.id.dai_fu_kuan_w, "field 'daiFuKuanW'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yi_update_bt, "field 'yi_update_bt' and method 'onViewClicked'");
        target.yi_update_bt = Utils.castView(view, R.id.yi_update_bt, "field 'yi_update_bt'", TextView.class);
        view2131297713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daiFaHuoW = Utils.findRequiredViewAsType(source, R.id.dai_fa_huo_w, "field 'daiFaHuoW'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dai_shou_huo, "field 'daiShouHuo' and method 'onViewClicked'");
        target.daiShouHuo = Utils.castView(view, R.id.dai_shou_huo, "field 'daiShouHuo'", TextView.class);
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daiShouHuoW = Utils.findRequiredViewAsType(source, R.id.dai_shou_huo_w, "field 'daiShouHuoW'", TextView.class);
        target.noDateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'noDateTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
        target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allBt = null;
        target.allW = null;
        target.daiFuKuan = null;
        target.daiFuKuanW = null;
        target.yi_update_bt = null;
        target.daiFaHuoW = null;
        target.daiShouHuo = null;
        target.daiShouHuoW = null;
        target.noDateTv = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.noDateTvs = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that refer
        // to the activity.
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131297713.setOnClickListener(null);
        view2131297713 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;

        this.target = null;
    }
}
