/*
 * Binds the views of an OrderCommentActivity layout to that activity's fields and sends their
 * clicks to its single onViewClicked handler, then undoes all of this in unbind. The constructor
 * finds each view by id under the given source view, casts it to the field's type and stores it on
 * the target. Eleven of the views also get a debouncing click listener that passes the clicked
 * view on. The handler therefore has to tell those views apart itself. The binding keeps its own
 * references to the clickable views so that unbind can detach their listeners after the target's
 * fields are cleared, and unbind may succeed only once per binding.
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

/**
 * T may be OrderCommentActivity or a subclass of it, so the binding writes straight into the
 * fields that the activity declares.
 */
public class OrderCommentActivity_ViewBinding<T extends OrderCommentActivity> implements Unbinder {
    /**
     * This stays non-null from construction until unbind, and unbind uses it as its "still bound"
     * flag.
     */
    protected T target;
    /**
     * The same View object as target.pj1, kept here so unbind can still remove its listener after
     * the activity's field is nulled.
     */
    private View pj1View;
    private View pj2View;
    private View pj3View;
    private View pj4View;
    private View pj5View;
    private View wj1View;
    private View wj2View;
    private View wj3View;
    private View wj4View;
    private View wj5View;
    /**
     * put_in has no field on the target, so this is the only reference to it and the only way
     * unbind can reach its listener.
     */
    private View putInView;

    /**
     * Annotated to run on the UI thread, because it reads views and sets listeners on them.
     */
    @UiThread
    public OrderCommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type fails here with an exception, and the quoted
        // text names the field in that message.
        target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
        View view;
        // The lookup and the cast are done as separate steps so the uncast View can be kept in
        // pj1View and given the listener.
        view = Utils.findRequiredView(source, R.id.pj1, "field 'pj1' and method 'onViewClicked'");
        target.pj1 = Utils.castView(view, R.id.pj1, "field 'pj1'", ImageView.class);
        pj1View = view;
        // The debouncing listener ignores a repeated click that arrives in quick succession, so a
        // fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to this one method with itself as the argument.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pj2, "field 'pj2' and method 'onViewClicked'");
        target.pj2 = Utils.castView(view, R.id.pj2, "field 'pj2'", ImageView.class);
        pj2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pj3, "field 'pj3' and method 'onViewClicked'");
        target.pj3 = Utils.castView(view, R.id.pj3, "field 'pj3'", ImageView.class);
        pj3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pj4, "field 'pj4' and method 'onViewClicked'");
        target.pj4 = Utils.castView(view, R.id.pj4, "field 'pj4'", ImageView.class);
        pj4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pj5, "field 'pj5' and method 'onViewClicked'");
        target.pj5 = Utils.castView(view, R.id.pj5, "field 'pj5'", ImageView.class);
        pj5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Text, edit and grid views only display or collect input, so they are bound without
        // listeners.
        target.pjContent = Utils.findRequiredViewAsType(source, R.id.pj_content, "field 'pjContent'", TextView.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", SourcePanelGlidView.class);
        view = Utils.findRequiredView(source, R.id.wj1, "field 'wj1' and method 'onViewClicked'");
        target.wj1 = Utils.castView(view, R.id.wj1, "field 'wj1'", ImageView.class);
        wj1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wj2, "field 'wj2' and method 'onViewClicked'");
        target.wj2 = Utils.castView(view, R.id.wj2, "field 'wj2'", ImageView.class);
        wj2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wj3, "field 'wj3' and method 'onViewClicked'");
        target.wj3 = Utils.castView(view, R.id.wj3, "field 'wj3'", ImageView.class);
        wj3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wj4, "field 'wj4' and method 'onViewClicked'");
        target.wj4 = Utils.castView(view, R.id.wj4, "field 'wj4'", ImageView.class);
        wj4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wj5, "field 'wj5' and method 'onViewClicked'");
        target.wj5 = Utils.castView(view, R.id.wj5, "field 'wj5'", ImageView.class);
        wj5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.wjContent = Utils.findRequiredViewAsType(source, R.id.wj_content, "field 'wjContent'", TextView.class);
        target.wlEdit = Utils.findRequiredViewAsType(source, R.id.wl_edit, "field 'wlEdit'", EditText.class);
        target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", TextView.class);
        target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", TextView.class);
        // The description names only the method because put_in is bound for its click alone and
        // gets no field.
        view = Utils.findRequiredView(source, R.id.put_in, "method 'onViewClicked'");
        putInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so the fields and listeners bound
     * here are also released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call, or a call after an earlier failure cleared target, throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the activity drop its view references once the layout is
        // gone.
        target.imag = null;
        target.pj1 = null;
        target.pj2 = null;
        target.pj3 = null;
        target.pj4 = null;
        target.pj5 = null;
        target.pjContent = null;
        target.contentEdit = null;
        target.gridView = null;
        target.wj1 = null;
        target.wj2 = null;
        target.wj3 = null;
        target.wj4 = null;
        target.wj5 = null;
        target.wjContent = null;
        target.wlEdit = null;
        target.miaoshu = null;
        target.fuwu = null;

        // Each anonymous listener holds the target, so a listener left on a view would keep the
        // activity reachable through that view.
        pj1View.setOnClickListener(null);
        pj1View = null;
        pj2View.setOnClickListener(null);
        pj2View = null;
        pj3View.setOnClickListener(null);
        pj3View = null;
        pj4View.setOnClickListener(null);
        pj4View = null;
        pj5View.setOnClickListener(null);
        pj5View = null;
        wj1View.setOnClickListener(null);
        wj1View = null;
        wj2View.setOnClickListener(null);
        wj2View = null;
        wj3View.setOnClickListener(null);
        wj3View = null;
        wj4View.setOnClickListener(null);
        wj4View = null;
        wj5View.setOnClickListener(null);
        wj5View = null;
        putInView.setOnClickListener(null);
        putInView = null;

        // Cleared last, so the null check above marks this binding as spent only after all views
        // have been released.
        this.target = null;
    }
}
