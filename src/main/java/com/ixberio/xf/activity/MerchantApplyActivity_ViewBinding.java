/*
 * Connects the MerchantApplyActivity form layout to its activity: the constructor finds each
 * required view by id in source, casts it and assigns it to the matching target field. Eight
 * views, covering the address picker, the logo, the two card images, the licence image and three
 * buttons or layouts, get a debouncing click listener that forwards every tap to
 * target.onViewClicked(View). The binding keeps those eight views privately so unbind can remove
 * the listeners, then nulls the target's fields and finally the target itself. The constructor
 * must run once on the UI thread after inflation, and unbind at most once after it.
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
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.mView.library.FlowTagLayout;

public class MerchantApplyActivity_ViewBinding<T extends MerchantApplyActivity> implements Unbinder {
    /**
     * The activity being bound; null after unbind, which makes any later unbind throw.
     */
    protected T target;
    /**
     * Kept only so unbind can clear listeners; goods_sort_layout and preserve_bt have no target
     * field, so these references are the sole handle on them.
     */
    private View selectAddresView;
    private View logoImgView;
    private View cardUpImagView;
    private View cardBackImgView;
    private View licenseImagView;
    private View putinBtView;
    private View goodsSortLayoutView;
    private View preserveBtView;

    @UiThread
    public MerchantApplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch holder reused for each view that is both stored and clickable.
        View view;
        // Views without click handlers go through the single-step typed lookup, which fails if the
        // id is missing or the view is not of the given class.
        target.severFlowtag = Utils.findRequiredViewAsType(source, R.id.sever_flowtag, "field 'severFlowtag'", FlowTagLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
        // The target field keeps its underscore name select_addres; the quoted name must match it
        // exactly for error messages to point at the right field.
        view = Utils.findRequiredView(source, R.id.select_addres, "field 'select_addres' and method 'onViewClicked'");
        target.select_addres = Utils.castView(view, R.id.select_addres, "field 'select_addres'", TextView.class);
        selectAddresView = view;
        // Every listener forwards to the same onViewClicked, so adding a clickable view here also
        // needs a matching case in the activity keyed on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.deitalAddsEdit = Utils.findRequiredViewAsType(source, R.id.deital_adds_edit, "field 'deitalAddsEdit'", EditText.class);
        target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
        target.storeNameEdit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'storeNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.logo_img, "field 'logo_img' and method 'onViewClicked'");
        target.logo_img = Utils.castView(view, R.id.logo_img, "field 'logo_img'", ImageView.class);
        logoImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The front and back card images are separate views with separate listeners but share the
        // one click method.
        view = Utils.findRequiredView(source, R.id.card_up_imag, "field 'cardUpImag' and method 'onViewClicked'");
        target.cardUpImag = Utils.castView(view, R.id.card_up_imag, "field 'cardUpImag'", ImageView.class);
        cardUpImagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_back_img, "field 'cardBackImg' and method 'onViewClicked'");
        target.cardBackImg = Utils.castView(view, R.id.card_back_img, "field 'cardBackImg'", ImageView.class);
        cardBackImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.license_imag, "field 'licenseImag' and method 'onViewClicked'");
        target.licenseImag = Utils.castView(view, R.id.license_imag, "field 'licenseImag'", ImageView.class);
        licenseImagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id put_in_bt is bound to the field putinBt; both the field and the click handler use
        // the same view.
        view = Utils.findRequiredView(source, R.id.put_in_bt, "field 'putinBt' and method 'onViewClicked'");
        target.putinBt = Utils.castView(view, R.id.put_in_bt, "field 'putinBt'", TextView.class);
        putinBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // goods_sort_layout only reacts to taps, so only the listener and the private reference
        // are set.
        view = Utils.findRequiredView(source, R.id.goods_sort_layout, "method 'onViewClicked'");
        goodsSortLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // preserve_bt, like goods_sort_layout, is bound for clicks only and is not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.preserve_bt, "method 'onViewClicked'");
        preserveBtView = view;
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
        // Throws if bindings were already cleared, instead of silently re-nulling fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled before listeners are detached; both must happen before this.target is
        // cleared below.
        target.severFlowtag = null;
        target.gridView = null;
        target.select_addres = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.deitalAddsEdit = null;
        target.companyNameEdit = null;
        target.storeNameEdit = null;
        target.logo_img = null;
        target.cardUpImag = null;
        target.cardBackImg = null;
        target.licenseImag = null;
        target.putinBt = null;

        // Detaching each listener removes the anonymous class that captured target, so the views
        // no longer keep the activity reachable.
        selectAddresView.setOnClickListener(null);
        selectAddresView = null;
        logoImgView.setOnClickListener(null);
        logoImgView = null;
        cardUpImagView.setOnClickListener(null);
        cardUpImagView = null;
        cardBackImgView.setOnClickListener(null);
        cardBackImgView = null;
        licenseImagView.setOnClickListener(null);
        licenseImagView = null;
        putinBtView.setOnClickListener(null);
        putinBtView = null;
        goodsSortLayoutView.setOnClickListener(null);
        goodsSortLayoutView = null;
        preserveBtView.setOnClickListener(null);
        preserveBtView = null;

        // Setting this last marks the binding as cleared for the guard at the top.
        this.target = null;
    }
}
