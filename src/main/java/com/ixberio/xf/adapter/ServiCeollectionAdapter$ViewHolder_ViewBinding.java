/*
 * Connects the views of one ServiCeollectionAdapter row to the fields of its ViewHolder, and later
 * lets go of them. ButterKnife.bind, called from the holder's constructor, finds this class by
 * name and runs its constructor with the holder and the inflated row. The constructor then fills
 * all 18 fields. unbind clears those same fields and the stored target, so each binding can be
 * cleared only once.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.xf.R;
import com.ixberio.xf.mView.CircleImageView;

/**
 * Sits in the holder's package so it can assign the holder's package-private fields; making any of
 * those fields private would break the assignments below.
 */
public class ServiCeollectionAdapter$ViewHolder_ViewBinding<T extends ServiCeollectionAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  protected T target;

  @UiThread
  public ServiCeollectionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the row for the id and casts the view to the listed class; a missing id
    // or a view of another class makes ButterKnife throw, and the quoted field name appears in
    // that error.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lableTv = Utils.findRequiredViewAsType(source, R.id.lable_tv, "field 'lableTv'", TextView.class);
    target.repairCountTv = Utils.findRequiredViewAsType(source, R.id.repairCount_tv, "field 'repairCountTv'", TextView.class);
    target.repairIntroduce = Utils.findRequiredViewAsType(source, R.id.repairIntroduce, "field 'repairIntroduce'", TextView.class);
    target.jnImag1 = Utils.findRequiredViewAsType(source, R.id.jn_imag1, "field 'jnImag1'", ImageView.class);
    target.jnImag2 = Utils.findRequiredViewAsType(source, R.id.jn_imag2, "field 'jnImag2'", ImageView.class);
    target.jnImag3 = Utils.findRequiredViewAsType(source, R.id.jn_imag3, "field 'jnImag3'", ImageView.class);
    target.jnImag4 = Utils.findRequiredViewAsType(source, R.id.jn_imag4, "field 'jnImag4'", ImageView.class);
    target.jnImag5 = Utils.findRequiredViewAsType(source, R.id.jn_imag5, "field 'jnImag5'", ImageView.class);
    target.fwImag1 = Utils.findRequiredViewAsType(source, R.id.fw_imag1, "field 'fwImag1'", ImageView.class);
    target.fwImag2 = Utils.findRequiredViewAsType(source, R.id.fw_imag2, "field 'fwImag2'", ImageView.class);
    target.fwImag3 = Utils.findRequiredViewAsType(source, R.id.fw_imag3, "field 'fwImag3'", ImageView.class);
    target.fwImag4 = Utils.findRequiredViewAsType(source, R.id.fw_imag4, "field 'fwImag4'", ImageView.class);
    target.fwImag5 = Utils.findRequiredViewAsType(source, R.id.fw_imag5, "field 'fwImag5'", ImageView.class);
    target.repairPrice = Utils.findRequiredViewAsType(source, R.id.repairPrice, "field 'repairPrice'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.linearLayout15 = Utils.findRequiredViewAsType(source, R.id.linearLayout15, "field 'linearLayout15'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and fails here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view reference filled by the constructor, one for one, so a new bound field
    // must be added both above and here.
    target.circleImageView = null;
    target.name = null;
    target.lableTv = null;
    target.repairCountTv = null;
    target.repairIntroduce = null;
    target.jnImag1 = null;
    target.jnImag2 = null;
    target.jnImag3 = null;
    target.jnImag4 = null;
    target.jnImag5 = null;
    target.fwImag1 = null;
    target.fwImag2 = null;
    target.fwImag3 = null;
    target.fwImag4 = null;
    target.fwImag5 = null;
    target.repairPrice = null;
    target.phone = null;
    target.linearLayout15 = null;

    // Cleared last, after the fields, so a later unbind call hits the check above.
    this.target = null;
  }
}
