/*
 * Collects a recruitment post from a form and submits it through InvitePublishPresenter, which
 * reports back through the InvitePublishinterface callbacks. onCreate sets up a three-column grid
 * of selectable labels and asks the presenter for the label list and the salary list. The salary
 * callback builds the two-level salary picker, so the picker exists only after that reply. The
 * city comes from CityPickerUtil and the salary range from the picker. Putin checks the fields in
 * form order, stops at the first missing one and otherwise submits. On success, the screen opens
 * the recruitment record list and closes.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.InvitePublishAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.LabelListbean;
import com.ixberio.xf.bean.SalListbean;
import com.ixberio.xf.minterface.InvitePublishinterface;
import com.ixberio.xf.mpresenter.InvitePublishPresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

/**
 * 招聘发布
 */
public class InvitePublishActivity extends HttpActivity implements InvitePublishinterface {
    private InvitePublishPresenter invitePublishPresenter;

    @BindView(R.id.title_fun_tv)
    TextView         titleFunTv;
    @BindView(R.id.jobName_edit)
    EditText         jobNameEdit;
    @BindView(R.id.jobRepresent_edit)
    EditText         jobRepresentEdit;
    @BindView(R.id.city_tv)
    TextView         cityTv;
    @BindView(R.id.salary_edit)
    TextView         salaryEdit;
    @BindView(R.id.address_edit)
    EditText         addressEdit;
    @BindView(R.id.linkMan_edit)
    EditText         linkManEdit;
    @BindView(R.id.linkPhone_edit)
    EditText         linkPhoneEdit;
    @BindView(R.id.recyclerView)
    RecyclerView     recyclerView;
    InputMethodManager imm;
    private InvitePublishAdapter         invitePublishAdapter;
    /**
     * These stay empty until the city picker returns, and Putin checks only province.
     */
    private String                       province             = "", city = "", area = "";
    /**
     * startSalary and endSalary stay empty until a valid range is picked, and Putin requires both.
     */
    private String                       startSalary          = "", endSalary = "", jobName = "", linkMan = "", linkPhone = "", jobRepresent = "", address = "";
    private String                       labelId              = "";
    /**
     * Shared with the adapter. Each entry's type is 1 when the label is selected and 0 when it is
     * not.
     */
    private List<LabelListbean.DataBean.ListBean> strings              = new ArrayList<>();
    /**
     * First picker column, the minimum salaries. salLists holds the second column for each of
     * them.
     */
    private List<Integer>                salList              = new ArrayList<>();
    private List<List<Integer>>          salLists             = new ArrayList<>();
    /**
     * Null until updatesalList builds it. The salary click relies on the salList size check before
     * calling show.
     */
    private OptionsPickerView            pvOptionss;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_publish);
        ButterKnife.bind(this);
        addTitleName("      招聘发布");
        titleFunTv.setText("招聘记录");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        invitePublishPresenter = new InvitePublishPresenter(this);
        invitePublishAdapter = new InvitePublishAdapter(this, strings);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(invitePublishAdapter);
        // Tapping a label flips its type: 0 becomes 1, and any other value becomes 0. The whole
        // grid then redraws.
        invitePublishAdapter.setGoodscategoryListener(new InvitePublishAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int item) {
                if (strings.get(item).getType() ==0) {
                    strings.get(item).setType(1);
                } else {
                    strings.get(item).setType(0);
                }
                invitePublishAdapter.notifyDataSetChanged();
            }
        });
        // Both lists load asynchronously. The label grid and the salary picker fill in when the
        // presenter calls back.
        invitePublishPresenter.labelList();
        invitePublishPresenter.salList();
    }


    @OnClick({R.id.title_fun_tv, R.id.city_tv, R.id.put_in, R.id.salary_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_tv:
                // Hides the keyboard first so it does not cover the city picker.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                CityPickerUtil.selectAddress("", "", this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String provinceName, String cityName, String districtName) {
                        province = provinceName;
                        city = cityName;
                        area = districtName;
                        cityTv.setText(province + " " + city + " " + area);
                    }
                });
                break;
            case R.id.title_fun_tv:
                startActivity(new Intent(this, RecruitListActivity.class));
                break;
            case R.id.put_in:
                Putin();
                break;
            case R.id.salary_edit:
                // An empty salList covers the case where the salary reply has not arrived and
                // pvOptionss is still null.
                if (salList.size() <1){
                    XToast.make("无数据").show();
                    return;
                }
                pvOptionss.show();
                break;
        }
    }

    /**
     * Checks run in form order and return at the first gap with a toast naming the missing field.
     * Nothing is sent until every check passes.
     */
    private void Putin() {
        Map<String, Object> map = new HashMap<>();
        jobName = jobNameEdit.getText().toString().trim();
        if (jobName == null || jobName.equals("")) {
            XToast.make("请填写岗位名称").show();
            return;
        } else {
            map.put("jobName", jobName);
        }
        jobRepresent = jobRepresentEdit.getText().toString().trim();
        if (jobRepresent == null || jobRepresent.equals("")) {
            XToast.make("请填写职位描述").show();
            return;
        } else {
            map.put("jobRepresent", jobRepresent);
        }
        if (startSalary.equals("") || endSalary.equals("")) {
            XToast.make("请选择薪资区间").show();
            return;
        } else {
            map.put("startSalary", startSalary);
            map.put("endSalary", endSalary);
        }
        // Only province is checked. city and area are sent as the picker last set them.
        if (province == null || province.equals("")) {
            XToast.make("请选择城市").show();
            return;
        } else {
            map.put("province", province);
            map.put("city", city);
            map.put("area", area);
        }
        address = addressEdit.getText().toString().trim();
        if (address == null || address.equals("")) {
            XToast.make("请填写详细地址").show();
            return;
        } else {
            map.put("address", address);
        }
        linkMan = linkManEdit.getText().toString().trim();
        if (linkMan == null || linkMan.equals("")) {
            XToast.make("请填写联系人").show();
            return;
        } else {
            map.put("linkMan", linkMan);
        }
        linkPhone = linkPhoneEdit.getText().toString().trim();
        if (linkPhone == null || linkPhone.equals("")) {
            XToast.make("请填写联系方式").show();
            return;
        } else {
            map.put("linkPhone", linkPhone);
        }
        // Reset on each submit because the field outlives earlier attempts. The selected ids are
        // rebuilt comma-separated, so selected ids 3 and 7 give "3,7".
        labelId = "";
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).getType() == 1) {
                if (labelId.equals("")) {
                    labelId = strings.get(i).getId() + "";
                } else {
                    labelId = labelId + "," + strings.get(i).getId();
                }
            }
        }
        if (labelId.equals("")) {
            XToast.make("请选择招聘标签").show();
            return;
        } else {
            map.put("labelId", labelId);
        }
        // The loading indicator appears only once validation has passed and the request is about
        // to go out.
        showLoading();
        invitePublishPresenter.publishRecruit(map);
    }

    @Override
    public void updateLabelList(LabelListbean.DataBean bean) {
        // Each label is appended with type 0, so every label starts unselected.
        for (int i = 0; i < bean.getList().size(); i++) {
            strings.add(new LabelListbean.DataBean.ListBean(bean.getList().get(i).getName(), 0,
                    bean.getList().get(i).getId()));
        }
        invitePublishAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatesalList(SalListbean.DataBean bean) {
        // Every minimum gets the full salary list as its maximum choices. For example, [3000,
        // 5000] gives salLists [[3000, 5000], [3000, 5000]], so impossible pairs are rejected when
        // picked rather than hidden.
        salList.addAll(bean.getList());
        for (int i = 0; i < salList.size(); i++) {
            salLists.add(bean.getList());
        }
        GoodsTabSort();
    }

    @Override
    public void updatepublishRecruitSuccess() {
        XToast.make("提交成功").show();
        startActivity(new Intent(this,RecruitListActivity.class));
        finish();
    }


    /**
     * Builds the salary picker. Its callback writes startSalary and endSalary only for a valid
     * pair.
     */
    private void GoodsTabSort() {
        //条件选择器
        pvOptionss = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Rejects a minimum above the maximum. With [3000, 5000], picking 5000 then 3000
                // shows a toast and keeps the previous range.
                if (salList.get(options1) > salLists.get(options1).get(options2)) {
                    XToast.make("最低薪资不能大于最高薪资").show();
                    return;
                }
                salaryEdit.setText(salList.get(options1) + "-" + salLists.get(options1).get(options2));
                // Equal ends show one figure, for example "5000" instead of "5000-5000", but both
                // fields still get the same value.
                if (salList.get(options1).equals(salLists.get(options1).get(options2))) {
                    salaryEdit.setText(salList.get(options1) + "");
                }
                startSalary = salList.get(options1) + "";
                endSalary = salLists.get(options1).get(options2) + "";
            }
        }).setTitleText("薪资区间").setSubmitText("完成").setSubCalSize(18).setTitleSize(20).setTitleColor(0xff999999).setSubmitColor(0xff49cbb7).setCancelColor(0xffaeaeae).isRestoreItem(true).setContentTextSize(18).build();
        // Links each first-column index to the list at the same index in salLists, which becomes
        // its second column.
        pvOptionss.setPicker(salList, salLists);
    }
}
