/*
 * Connects the order-management screen's views to fields on an OrderManageActivity target and
 * sends taps on five text views to its onViewClicked method. The constructor looks up each view in
 * the source hierarchy and stores it on the target. A required view that is missing, or has the
 * wrong class, makes the lookup throw. The five clickable views are also kept in private fields.
 * unbind nulls the target's fields, removes those five click listeners and then drops the target,
 * so a second call throws.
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

public class OrderManageActivity_ViewBinding<T extends OrderManageActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind. A null value means the bindings
     * were already released, which unbind checks before doing anything else.
     */
    protected T target;
    /**
     * Holds the all_bt view so unbind can remove the listener set on it. The next four fields do
     * the same for dai_fu_kuan, dai_fa_huo, dai_shou_huo and dai_pin_jia, in that order.
     */
    private View view2131296336;
    private View view2131296488;
    private View view2131296486;
    private View view2131296492;
    private View view2131296490;

    @UiThread
    public OrderManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The untyped view goes into a local so it can be cast into the target's field and also
        // kept for unbind. The description string becomes part of the exception message if the id
        // is not found.
        view = Utils.findRequiredView(source, R.id.all_bt, "field 'allBt' and method 'onViewClicked'");
        target.allBt = Utils.castView(view, R.id.all_bt, "field 'allBt'", TextView.class);
        view2131296336 = view;
        // All five listeners forward to the same onViewClicked, so the target tells the views
        // apart by the view it is passed. The debouncing listener filters out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views whose field names end in W get no listener; only their field is set.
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
        view = Utils.findRequiredView(source, R.id.dai_fa_huo, "field 'daiFaHuo' and method 'onViewClicked'");
        target.daiFaHuo = Utils.castView(view, R.id.dai_fa_huo, "field 'daiFaHuo'", TextView.class);
        view2131296486 = view;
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
        view = Utils.findRequiredView(source, R.id.dai_pin_jia, "field 'daiPinJia' and method 'onViewClicked'");
        target.daiPinJia = Utils.castView(view, R.id.dai_pin_jia, "field 'daiPinJia'", TextView.class);
        view2131296490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daiPinJiaW = Utils.findRequiredViewAsType(source, R.id.dai_pin_jia_w, "field 'daiPinJiaW'", TextView.class);
        // These three are bound by type only. A view of another class throws here rather than
        // failing later when the field is used.
        target.no_dateTv = Utils.findRequiredViewAsType(source, R.id.no_dateTv, "field 'no_dateTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allBt = null;
        target.allW = null;
        target.daiFuKuan = null;
        target.daiFuKuanW = null;
        target.daiFaHuo = null;
        target.daiFaHuoW = null;
        target.daiShouHuo = null;
        target.daiShouHuoW = null;
        target.daiPinJia = null;
        target.daiPinJiaW = null;
        target.no_dateTv = null;
        target.recyclerView = null;
        target.scrollView = null;

        // Removing the listeners means a tap after unbind cannot call onViewClicked on an activity
        // whose view fields are already null.
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131296486.setOnClickListener(null);
        view2131296486 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296490.setOnClickListener(null);
        view2131296490 = null;

        // Cleared last, so a repeated unbind stops at the null check above.
        this.target = null;
    }
}
