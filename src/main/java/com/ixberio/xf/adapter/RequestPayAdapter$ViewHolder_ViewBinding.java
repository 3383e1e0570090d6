/*
 * Fills the fourteen view fields of a RequestPayAdapter.ViewHolder from an inflated row view, and
 * clears them again. The constructor keeps the holder as target and looks up each field by its
 * resource id in source. unbind() nulls the same fields and then target, so a binding can be
 * unbound once and a second call throws.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;

public class RequestPayAdapter$ViewHolder_ViewBinding<T extends RequestPayAdapter.ViewHolder>
        implements Unbinder {
    /**
     * The holder whose fields this binding fills. It becomes null after unbind(), which is how a
     * repeated call is caught.
     */
    protected T target;

    @UiThread
    public RequestPayAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, and the quoted text names the field in that error. content is looked up under
        // R.id.imag and constraintLayout under R.id.linearLayout21, so those ids must stay in the
        // row layout with these view types.
        target.heandImag = Utils.findRequiredViewAsType(source, R.id.heand_imag, "field 'heandImag'", CircleImageView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout21, "field 'constraintLayout'", ConstraintLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.nameType = Utils.findRequiredViewAsType(source, R.id.name_type, "field 'nameType'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.imag, "field 'content'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.shoucangImag = Utils.findRequiredViewAsType(source, R.id.shoucang_imag, "field 'shoucangImag'", ImageView.class);
        target.xiaoxiImag = Utils.findRequiredViewAsType(source, R.id.xiaoxi_imag, "field 'xiaoxiImag'", ImageView.class);
        target.dianhuaIamg = Utils.findRequiredViewAsType(source, R.id.dianhua_iamg, "field 'dianhuaIamg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the holder's references to the row's views.
        target.heandImag = null;
        target.constraintLayout = null;
        target.name = null;
        target.nameType = null;
        target.time = null;
        target.content = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.recyclerView = null;
        target.countTv = null;
        target.shoucangImag = null;
        target.xiaoxiImag = null;
        target.dianhuaIamg = null;

        // Clearing target last makes any later unbind() fail the null check above.
        this.target = null;
    }
}
