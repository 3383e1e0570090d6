/*
 * Wires a BrandGoodsActivity to its layout. The constructor looks up eight views in the source
 * view and stores them in the activity's fields, then attaches a debounced click handler to the
 * look-home-page view that calls the activity's onViewClicked. unbind reverses this: it nulls the
 * fields, removes the click listener and drops the target, so a second unbind call throws. Every
 * lookup is required, so construction fails if the inflated layout lacks any of these ids.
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
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;

public class BrandGoodsActivity_ViewBinding<T extends BrandGoodsActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the binding as already released.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener it attached.
     */
    private View view2131296868;

    @UiThread
    public BrandGoodsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.heandImag = Utils.findRequiredViewAsType(source, R.id.heandImag, "field 'heandImag'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.IntroduceTv = Utils.findRequiredViewAsType(source, R.id.IntroduceTv, "field 'IntroduceTv'", TextView.class);
        target.brandLabel = Utils.findRequiredViewAsType(source, R.id.brandLabel, "field 'brandLabel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollBottomScrollView.class);
        target.lineTv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'lineTv'", TextView.class);
        target.noDateTvs = Utils.findRequiredViewAsType(source, R.id.no_dateTvs, "field 'noDateTvs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lookhomepag, "method 'onViewClicked'");
        view2131296868 = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so a double tap does not call
        // onViewClicked twice.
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

        target.heandImag = null;
        target.nameTv = null;
        target.IntroduceTv = null;
        target.brandLabel = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.lineTv = null;
        target.noDateTvs = null;

        view2131296868.setOnClickListener(null);
        view2131296868 = null;

        this.target = null;
    }
}
