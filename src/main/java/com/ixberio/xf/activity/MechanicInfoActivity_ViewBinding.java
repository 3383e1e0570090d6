/*
 * Connects the MechanicInfoActivity layout to its activity: the constructor looks up each required
 * view by id inside source, casts it to the field's type and stores it on the target. Five views
 * also get a debouncing click listener that forwards to the single target.onViewClicked(View), so
 * the activity must tell the taps apart by the view passed in. The clickable views are also kept
 * in private fields so that unbind can detach their listeners. Build the binding after the layout
 * is inflated, on the UI thread, and call unbind at most once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.SourcePanelGlidView;

public class MechanicInfoActivity_ViewBinding<T extends MechanicInfoActivity> implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind call is detected and
     * rejected.
     */
    protected T target;
    /**
     * These five references exist only so unbind can remove listeners, including those on
     * cancel_bt and put_in_bt, which have no field on the target.
     */
    private View heandImgView;
    private View scopeTvView;
    private View imageViewView;
    private View cancelBtView;
    private View putInBtView;

    @UiThread
    public MechanicInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused as a scratch variable for each view that needs both a field and a click listener.
        View view;
        // Butter Knife's required lookup fails with the quoted description if the id is absent
        // from source, so every id here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.heand_img, "field 'heandImg' and method 'onViewClicked'");
        target.heandImg = Utils.castView(view, R.id.heand_img, "field 'heandImg'", ImageView.class);
        heandImgView = view;
        // The debouncing listener ignores further taps that arrive right after one it has just
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.deitalAddsEdit = Utils.findRequiredViewAsType(source, R.id.deital_adds_edit, "field 'deitalAddsEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.scope_tv, "field 'scopeTv' and method 'onViewClicked'");
        target.scopeTv = Utils.castView(view, R.id.scope_tv, "field 'scopeTv'", TextView.class);
        scopeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chargeEdit = Utils.findRequiredViewAsType(source, R.id.charge_edit, "field 'chargeEdit'", EditText.class);
        target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
        target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describe_edit, "field 'describeEdit'", EditText.class);
        // The layout id is imageView66 while the field is imageView; only the id decides which
        // view is found, and the quoted text labels error messages.
        view = Utils.findRequiredView(source, R.id.imageView66, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.imageView66, "field 'imageView'", ImageView.class);
        imageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsImaGridView = Utils.findRequiredViewAsType(source, R.id.goods_imaGridView, "field 'goodsImaGridView'", SourcePanelGlidView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        // cancel_bt only needs a click handler, so the view is looked up but not stored on the
        // target.
        view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'onViewClicked'");
        cancelBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.put_in_bt, "method 'onViewClicked'");
        putInBtView = view;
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
        // Guards against unbinding twice; a second call throws instead of touching fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's view fields keeps it from pointing at views that are no longer
        // bound.
        target.heandImg = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.deitalAddsEdit = null;
        target.scopeTv = null;
        target.chargeEdit = null;
        target.companyNameEdit = null;
        target.describeEdit = null;
        target.imageView = null;
        target.goodsImaGridView = null;
        target.recyclerView = null;

        // Removing each listener drops the anonymous class that captured target, so the view no
        // longer holds the activity through it.
        heandImgView.setOnClickListener(null);
        heandImgView = null;
        scopeTvView.setOnClickListener(null);
        scopeTvView = null;
        imageViewView.setOnClickListener(null);
        imageViewView = null;
        cancelBtView.setOnClickListener(null);
        cancelBtView = null;
        putInBtView.setOnClickListener(null);
        putInBtView = null;

        // Cleared last, after all fields and listeners, so the already-cleared guard trips only
        // once unbinding has fully run.
        this.target = null;
    }
}
