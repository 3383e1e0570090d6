/*
 * Looks up views inside a source view, stores them in fields of a HomeShareActivity target, and
 * routes clicks on seven of them to the target's onClick. The constructor does every lookup and
 * listener hookup in one pass, and three views (ll_qrcode, erweima_iv, llShare) are bound without
 * listeners. unbind reverses this: it nulls the target's ten view fields, detaches each stored
 * listener and clears target. A binding can therefore be unbound only once.
 */
package com.ixberio.xf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.xf.R;

/**
 * Generic over T, so a subclass of HomeShareActivity is bound with the same field assignments.
 */
public class HomeShareActivity_ViewBinding<T extends HomeShareActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs, then becomes null, which is how a second unbind
     * is detected.
     */
    protected T target;

    /**
     * Each of these view fields keeps a view that was given a click listener, so that unbind can
     * detach it later.
     */
    private View view2131296534;

    private View view2131297682;

    private View view2131297702;

    private View view2131297058;

    private View view2131297057;

    private View view2131297060;

    private View view2131296404;

    @UiThread
    public HomeShareActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ll_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'll_qrcode'", LinearLayout.class);
        // For a clickable view, the View is found once and then cast, stored and given a listener,
        // so the activity field, the kept field and the listener all refer to one instance.
        view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
        target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
        view2131296534 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views call the same target.onClick, which must tell them
                // apart by the view passed in.
                target.onClick(p0);
            }
        });
        target.erweima_iv = Utils.findRequiredViewAsType(source, R.id.erweima_iv, "field 'erweima_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weixin_list, "field 'weixinList' and method 'onClick'");
        target.weixinList = Utils.castView(view, R.id.weixin_list, "field 'weixinList'", TextView.class);
        view2131297682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_pengyouquan, "field 'wxPengyouquan' and method 'onClick'");
        target.wxPengyouquan = Utils.castView(view, R.id.wx_pengyouquan, "field 'wxPengyouquan'", TextView.class);
        view2131297702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_list, "field 'qqList' and method 'onClick'");
        target.qqList = Utils.castView(view, R.id.qq_list, "field 'qqList'", TextView.class);
        view2131297058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_kongjian, "field 'qqKongjian' and method 'onClick'");
        target.qqKongjian = Utils.castView(view, R.id.qq_kongjian, "field 'qqKongjian'", TextView.class);
        view2131297057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onClick'");
        target.qrCode = Utils.castView(view, R.id.qr_code, "field 'qrCode'", TextView.class);
        view2131297060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // llShare is bound last and gets no listener, so it has no kept view field.
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so any later call fails here instead of calling
        // methods on nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields lets it drop its references to the views.
        target.ll_qrcode = null;
        target.download = null;
        target.erweima_iv = null;
        target.weixinList = null;
        target.wxPengyouquan = null;
        target.qqList = null;
        target.qqKongjian = null;
        target.qrCode = null;
        target.cancel = null;
        target.llShare = null;

        // Each listener is removed before its kept reference is dropped, so the views no longer
        // hold the anonymous listeners, which hold target.
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131297682.setOnClickListener(null);
        view2131297682 = null;
        view2131297702.setOnClickListener(null);
        view2131297702 = null;
        view2131297058.setOnClickListener(null);
        view2131297058 = null;
        view2131297057.setOnClickListener(null);
        view2131297057 = null;
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;

        this.target = null;
    }
}
