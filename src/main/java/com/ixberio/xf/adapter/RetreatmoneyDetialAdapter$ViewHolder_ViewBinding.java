/*
 * Fills the five view fields of a RetreatmoneyDetialAdapter.ViewHolder by resource id from a row
 * view. unbind() clears those fields and then target, so a second unbind throws.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

public class RetreatmoneyDetialAdapter$ViewHolder_ViewBinding<T extends RetreatmoneyDetialAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public RetreatmoneyDetialAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // the error message names the field.
        target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goodsSpec'", TextView.class);
        target.goodsAmount = Utils.findRequiredViewAsType(source, R.id.goods_amount, "field 'goodsAmount'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imag = null;
        target.name = null;
        target.goodsSpec = null;
        target.goodsAmount = null;
        target.orderPrice = null;

        // Clearing target last is what makes a repeated unbind() fail the null check above.
        this.target = null;
    }
}
