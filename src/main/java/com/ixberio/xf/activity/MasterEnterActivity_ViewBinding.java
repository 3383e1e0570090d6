/*
 * Connects the activity's layout to the activity: the constructor looks up each view by id in
 * `source`, stores most of them in the target's fields, and routes taps on eight of them to the
 * target's single `onViewClicked` handler. Views that carry a listener are also kept in private
 * fields of this binder. `unbind` uses those fields to detach the listeners and clears the
 * target's fields. `unbind` works only once after construction, because it nulls `target`.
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

public class MasterEnterActivity_ViewBinding<T extends MasterEnterActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of `unbind`; a null here marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these click fields keeps the view that got a listener, so `unbind` can detach it
   * without reading the target's fields, which it has already nulled by then.
   */
  private View heandImgClick;

  private View selectAddresClick;

  private View storeNameEditClick;

  private View cardUpImagClick;

  private View cardBackImgClick;

  private View licenseImagClick;

  private View putinBtClick;

  private View preserveBtClick;

  @UiThread
  public MasterEnterActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the listener below. The description string names
    // the field and method for the library's error message if the id is missing from `source`.
    view = Utils.findRequiredView(source, R.id.heand_img, "field 'heandImg' and method 'onViewClicked'");
    target.heandImg = Utils.castView(view, R.id.heand_img, "field 'heandImg'", ImageView.class);
    heandImgClick = view;
    // The debouncing listener ignores a click that comes too soon after an accepted one, so a
    // double tap calls the handler only once. The clicked view is passed through, so one handler
    // can serve every button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use the combined lookup and cast, and keep no extra reference
    // in this binder.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_addres, "field 'selectAddres' and method 'onViewClicked'");
    target.selectAddres = Utils.castView(view, R.id.select_addres, "field 'selectAddres'", TextView.class);
    selectAddresClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deitalAddsEdit = Utils.findRequiredViewAsType(source, R.id.deital_adds_edit, "field 'deitalAddsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.store_name_edit, "field 'storeNameEdit' and method 'onViewClicked'");
    target.storeNameEdit = Utils.castView(view, R.id.store_name_edit, "field 'storeNameEdit'", TextView.class);
    storeNameEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_up_imag, "field 'cardUpImag' and method 'onViewClicked'");
    target.cardUpImag = Utils.castView(view, R.id.card_up_imag, "field 'cardUpImag'", ImageView.class);
    cardUpImagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back_img, "field 'cardBackImg' and method 'onViewClicked'");
    target.cardBackImg = Utils.castView(view, R.id.card_back_img, "field 'cardBackImg'", ImageView.class);
    cardBackImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.license_imag, "field 'licenseImag' and method 'onViewClicked'");
    target.licenseImag = Utils.castView(view, R.id.license_imag, "field 'licenseImag'", ImageView.class);
    licenseImagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_in_bt, "field 'putinBt' and method 'onViewClicked'");
    target.putinBt = Utils.castView(view, R.id.put_in_bt, "field 'putinBt'", TextView.class);
    putinBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no target field, so `preserveBtClick` is the only reference to
    // it that `unbind` can reach.
    view = Utils.findRequiredView(source, R.id.preserve_bt, "method 'onViewClicked'");
    preserveBtClick = view;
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
    // A local copy lets the null check and the clearing below read the same value.
    T target = this.target;
    // Calling `unbind` twice fails here instead of dereferencing the nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heandImg = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.selectAddres = null;
    target.deitalAddsEdit = null;
    target.storeNameEdit = null;
    target.companyNameEdit = null;
    target.cardUpImag = null;
    target.cardBackImg = null;
    target.licenseImag = null;
    target.putinBt = null;

    // Removing each listener drops that listener's reference to the target, so a view that
    // outlives the activity does not keep the activity alive.
    heandImgClick.setOnClickListener(null);
    heandImgClick = null;
    selectAddresClick.setOnClickListener(null);
    selectAddresClick = null;
    storeNameEditClick.setOnClickListener(null);
    storeNameEditClick = null;
    cardUpImagClick.setOnClickListener(null);
    cardUpImagClick = null;
    cardBackImgClick.setOnClickListener(null);
    cardBackImgClick = null;
    licenseImagClick.setOnClickListener(null);
    licenseImagClick = null;
    putinBtClick.setOnClickListener(null);
    putinBtClick = null;
    preserveBtClick.setOnClickListener(null);
    preserveBtClick = null;

    // Clearing `target` last is what makes a later `unbind` fail at the guard above.
    this.target = null;
  }
}
