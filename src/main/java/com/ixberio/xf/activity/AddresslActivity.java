/*
 * Screen for creating or editing one shipping address. onCreate reads the "id" extra, and only a
 * positive id switches to edit mode: it requests the stored record through AddressPresenter and
 * turns the title action into delete. Contact, phone and detail text come from the EditTexts. The
 * province, city and district fields are filled either by the CityPickerUtil callback or by
 * updateSelectAddressDetai, and isFillout reads mregeocodeAddress to know a region was chosen. On
 * save, onViewClicked builds a parameter map and calls the update or add request depending on mid,
 * and the success callbacks toast and finish.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.SelectAddressDetaibean;
import com.ixberio.xf.minterface.AddressInterface;
import com.ixberio.xf.mpresenter.AddressPresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;
import com.ixberio.xf.myUtil.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class AddresslActivity extends HttpActivity implements AddressInterface {

    @BindView(R.id.edit_linkMan)
    EditText editLinkMan;
    @BindView(R.id.edit_linkPhone)
    EditText editLinkPhone;
    @BindView(R.id.add_addressTv)
    TextView addAddressTv;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.is_default)
    ImageView isDefault;
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    private AddressPresenter addressPresenter;
    /**
     * Region text shown to the user. isFillout treats an empty value as "no region picked", so it
     * starts as an empty string rather than null.
     */
    private String mregeocodeAddress = "";

    /**
     * Region parts sent as province, city and area. They are null until the picker or a loaded
     * detail sets them.
     */
    private String mprovince;
    private String mcity;
    private String mdistrict;
    /**
     * State of the default-address switch, sent as defaultStatus 1 when true and 0 when false.
     */
    private boolean misDefault = false;

    /**
     * Address id from the intent. It is -1 when the extra is absent, and only a value above zero
     * selects edit mode.
     */
    private int mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressl);
        ButterKnife.bind(this);
        // AddresslistActivity passes the tapped address's id here, while its add button passes
        // none, so -1 is read.
        mid = getIntent().getIntExtra("id", -1);
        addressPresenter = new AddressPresenter(this);

        // Example: id 7 gives edit mode, while -1, 0 or any negative id falls to an add-address
        // branch with empty title-action text.
        if (mid != -1) {
            if (mid > 0) {
                addTitleName("编辑地址");
                Map<String, Object> map = new HashMap<>();
                map.put("id", mid);
                // The loading indicator is shown before the detail request;
                // updateSelectAddressDetai is the AddressInterface method that fills the form from
                // a detail record.
                showLoading();
                addressPresenter.SelectAddressDetail(map);
                // The title action gets the delete text only in edit mode; in add mode its text is
                // cleared.
                titleFunTv.setText("删除");
            } else {
                addTitleName("新增地址");
                titleFunTv.setText("");
            }
        } else {
            addTitleName("新增地址");
            titleFunTv.setText("");
        }
    }

    @OnClick({R.id.add_address_layout, R.id.conserve_bt, R.id.is_default, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conserve_bt:

                // Nothing is sent unless isFillout passes, and it toasts the first missing or bad
                // field.
                if (isFillout()) {
                    Map<String, Object> map = new HashMap<>();
                    // Both branches send the same fields; the edit branch also adds id so the
                    // update request targets the loaded record.
                    if (mid != -1 && mid > 0) {
                        map.put("linkMan", editLinkMan.getText().toString().trim());
                        map.put("linkPhone", editLinkPhone.getText().toString().trim());
                        map.put("province", mprovince);
                        map.put("city", mcity);
                        map.put("area", mdistrict);

                        map.put("address", editAddress.getText().toString().trim());
                        map.put("id", mid);
                        if (misDefault) {
                            map.put("defaultStatus", 1);
                        } else {
                            map.put("defaultStatus", 0);
                        }
                        showLoading();
                        addressPresenter.PostupdateUserAddress(map);
                    } else {
                        map.put("linkMan", editLinkMan.getText().toString().trim());
                        map.put("linkPhone", editLinkPhone.getText().toString().trim());
                        map.put("province", mprovince);
                        map.put("city", mcity);
                        map.put("area", mdistrict);

                        map.put("address", editAddress.getText().toString().trim());

                        if (misDefault) {
                            map.put("defaultStatus", 1);
                        } else {
                            map.put("defaultStatus", 0);
                        }
                        showLoading();
                        addressPresenter.PostaddUserAddress(map);
                    }
                }

                break;
            case R.id.is_default:
                // The flag and the switch icon change together so the image always matches the
                // state; the value is only sent on the next save.
                if (misDefault) {
                    misDefault = false;
                    isDefault.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_kaiguan_guan));
                } else {
                    misDefault = true;
                    isDefault.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_kaiguan_kai));
                }
                break;
            case R.id.add_address_layout:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 强制隐藏键盘
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The picker opens with empty initial values. Its callback stores the three parts
                // and builds spaced display text, e.g. parts A, B, C give "A B C".
                CityPickerUtil.selectAddress("", "", this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String province, String city, String district) {
                        mprovince = province;
                        mcity = city;
                        mdistrict = district;
                        mregeocodeAddress = mprovince + " " + mcity + " " + mdistrict;
                        addAddressTv.setText(mprovince + " " + mcity + " " + mdistrict);
                    }
                });
                break;
            case R.id.title_fun_tv:
                // Delete runs only after the confirmation dialog calls gotoupdate, and it sends
                // just the current mid.
                CommonUtil.DeleteAddressDialog(AddresslActivity.this, new CommonUtil.selectHomeServicestyteinterface() {
                    @Override
                    public void gotoupdate() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", mid);
                        addressPresenter.deleteUserAddress(map);
                    }
                });
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one toast appears.
     * For example, a 10-character phone passes the empty check but fails the length-11 check.
     */
    private boolean isFillout() {
        String linkMan = editLinkMan.getText().toString().trim();
        String linkPhone = editLinkPhone.getText().toString().trim();
        String address = editAddress.getText().toString().trim();

        if (linkMan == null || linkMan.equals("") || linkMan.length() < 1) {
            XToast.make("请填写联系人").show();
            return false;
        } else if (linkPhone == null || linkPhone.equals("") || linkPhone.length() < 1) {
            XToast.make("请填写手机号码").show();
            return false;
        } else if (linkPhone.length() != 11) {
            XToast.make("手机格式错误").show();
            return false;
        } else if (mregeocodeAddress == null || mregeocodeAddress.equals("")) {
            XToast.make("请选择地址").show();
            return false;
        } else if (address == null || address.equals("") || address.length() < 1) {
            XToast.make("请填写详细地址").show();
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void updateaddUserAddress() {
        XToast.make("保存成功").show();
        finish();
    }

    @Override
    public void updateupdateUserAddress() {
        XToast.make("编辑成功").show();
        finish();
    }

    @Override
    public void updateSelectAddressDetai(SelectAddressDetaibean.DataBean dataBean) {
        editLinkMan.setText(dataBean.getLink_man());
        editLinkPhone.setText(dataBean.getLink_phone());
        // Joined without separators, unlike the picker's spaced text, so parts A, B, C show as
        // "ABC". Only emptiness matters to isFillout.
        mregeocodeAddress = dataBean.getProvince() + dataBean.getCity() + dataBean.getArea();
        addAddressTv.setText(mregeocodeAddress);

        editAddress.setText(dataBean.getAddress());

        mprovince = dataBean.getProvince();
        mcity = dataBean.getCity();
        mdistrict = dataBean.getArea();

        // A default_status of 1 turns the switch on; any other value turns it off.
        if (dataBean.getDefault_status() == 1) {
            misDefault = true;
            isDefault.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_kaiguan_kai));
        } else {
            misDefault = false;
            isDefault.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_kaiguan_guan));
        }
    }

    @Override
    public void deleteSuccess() {
        XToast.make("删除成功").show();
        finish();
    }
}
