/*
 * Builds a registration form for one exhibition and hands it to LookExhibitionPresenter for
 * saving. onCreateView reads the exhibition id from the arguments, binds the views and creates the
 * presenter. A put_in click runs setDate, which checks the form and calls the presenter, and
 * updatehotExhibitionUserSaveSeeSuccess shows a toast when the save succeeds. No files are
 * uploaded, and company name is optional here.
 */
package com.ixberio.xf.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.minterface.LookExhibitioninterface;
import com.ixberio.xf.mpresenter.LookExhibitionPresenter;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

/**
 * The lint check is suppressed because a constructor takes the exhibition id. It keeps the id in
 * the arguments, so a fragment the system re-creates through the empty constructor still has it.
 */
@SuppressLint("ValidFragment")
public class LookExhibitionFragment extends HttpFragment implements LookExhibitioninterface {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.companyName_edit)
    EditText companyNameEdit;
    @BindView(R.id.linkMan_edit)
    EditText linkManEdit;
    @BindView(R.id.linkPhone_edit)
    EditText linkPhoneEdit;
    @BindView(R.id.linkAddress_edit)
    EditText linkAddressEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.station_edit)
    EditText stationEdit;
    @BindView(R.id.hotExhibitsImage_edit)
    EditText hotExhibitsImageEdit;
    private LookExhibitionPresenter lookExhibitionPresenter;
    private int hotExhibitionId;
    /**
     * Never changed in this class, so every submission sends userCategory 1.
     */
    private int userCategory = 1;
    private String companyName = "";
    private String linkMan = "";
    private String linkPhone = "";
    private String linkAddress = "";
    private String email = "";
    /**
     * position is read from station_edit, and purpose from hotExhibitsImage_edit.
     */
    private String position = "";
    private String purpose = "";

    public LookExhibitionFragment() {
    }

    public LookExhibitionFragment(int hotExhibitionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("hotExhibitionId", hotExhibitionId);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_look_exhibition_layout, container, false);
        // getArguments() must be non-null here, so the fragment has to be built with the id
        // constructor or have its arguments set.
        hotExhibitionId = getArguments().getInt("hotExhibitionId");
        unbinder = ButterKnife.bind(this, view);
        // The presenter reports back through this fragment's LookExhibitioninterface methods.
        lookExhibitionPresenter = new LookExhibitionPresenter(this);
        return view;
    }

    /**
     * Company name is sent even when it is empty. Contact, phone and address are required and
     * checked in that order, and the first empty one shows a toast and returns before any request.
     * Email, position and purpose are optional.
     */
    private void setDate() {
        // A fresh map is built on each click, so a retry sends the current field values.
        Map<String, Object> map = new HashMap<>();
        companyName = companyNameEdit.getText().toString().trim();
        map.put("companyName", companyName);
        linkMan = linkManEdit.getText().toString().trim();
        if (linkMan != null && !linkMan.equals("")) {
            map.put("linkMan", linkMan);
        } else {
            XToast.make("请输入联系人").show();
            return;
        }
        linkPhone = linkPhoneEdit.getText().toString().trim();
        if (linkPhone != null && !linkPhone.equals("")) {
            map.put("linkPhone", linkPhone);
        } else {
            XToast.make("请输入联系电话").show();
            return;
        }
        linkAddress = linkAddressEdit.getText().toString().trim();
        if (linkAddress != null && !linkAddress.equals("")) {
            map.put("linkAddress", linkAddress);
        } else {
            XToast.make("请输入联系地址").show();
            return;
        }
        email = emailEdit.getText().toString().trim();
        map.put("email", email);
        position = stationEdit.getText().toString().trim();
        map.put("position", position);
        purpose = hotExhibitsImageEdit.getText().toString().trim();
        map.put("purpose", purpose);
        map.put("hotExhibitionId", hotExhibitionId);
        map.put("userCategory", userCategory);
        showLoading();
        lookExhibitionPresenter.hotExhibitionUserSaveSee(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, so they must not be used after this.
        unbinder.unbind();
    }

    @OnClick(R.id.put_in)
    public void onViewClicked() {
        setDate();
    }

    /**
     * Shows a toast only; the fields keep their values.
     */
    @Override
    public void updatehotExhibitionUserSaveSeeSuccess() {
        XToast.make("提交成功").show();
    }
}
