/*
 * Butter Knife binding for UpdateimagActivity. It assigns the target's image grid and sends
 * debounced submit clicks to the no-argument onViewClicked. unbind clears the field and the
 * listener, and may run only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.SourcePanelGlidView;

public class UpdateimagActivity_ViewBinding<T extends UpdateimagActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the submit listener.
     */
    private View view2131297055;

    @UiThread
    public UpdateimagActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.goodsImaGridView = Utils.findRequiredViewAsType(source, R.id.goods_imaGridView, "field 'goodsImaGridView'", SourcePanelGlidView.class);
        // The submit view is not stored on the target; it is found only to receive the listener.
        view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.goodsImaGridView = null;

        view2131297055.setOnClickListener(null);
        view2131297055 = null;

        this.target = null;
    }
}
