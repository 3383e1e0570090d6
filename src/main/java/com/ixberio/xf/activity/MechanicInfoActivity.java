/*
 * Runs a form where a mechanic enters or edits a profile: an avatar, name, phone, address, service
 * range, price, company, introduction, work pictures and labels, and then submits it through
 * MechanicInfoPresenter. onCreate asks the presenter for the label list. uodateRepairLabelInfo
 * stores the labels and then asks for the existing profile, and updateRepairInfo fills the form
 * from that profile and sets repairId. On submit, PostDate checks each field in turn, uploads
 * every work picture, joins the returned URLs and sends one map to publishRepair or repairUpdate,
 * chosen by repairId. The pictures, the selected label ids and the label beans are shared lists
 * that callbacks and adapters change in place.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MechanicInfoLabeAdapter;
import com.ixberio.xf.adapter.RzGridViewAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.RepairInfobean;
import com.ixberio.xf.bean.RepairLabelInfobean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.SourcePanelGlidView;
import com.ixberio.xf.minterface.MechanicInfointerface;
import com.ixberio.xf.mpresenter.MechanicInfoPresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;
import com.ixberio.xf.myUtil.PictureSelectorConfig;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.xpermission.TakePictureManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

/**
 * 机修信息
 */
public class MechanicInfoActivity extends HttpActivity implements MechanicInfointerface, TakePictureManager.takePictureCallBackListener {
    @BindView(R.id.heand_img)
    ImageView heandImg;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.scope_tv)
    TextView scopeTv;
    @BindView(R.id.charge_edit)
    EditText chargeEdit;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.describe_edit)
    EditText describeEdit;
    @BindView(R.id.goods_imaGridView)
    SourcePanelGlidView goodsImaGridView;
    /**
     * Used only to hide the soft keyboard before the region picker opens.
     */
    InputMethodManager imm;
    @BindView(R.id.imageView66)
    ImageView imageView;
    @BindView(R.id.deital_adds_edit)
    EditText deitalAddsEdit;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    private TakePictureManager mTakePictureManager;
    private MechanicInfoPresenter mechanicInfoPresenter;
    /**
     * Holds just the latest batch handed over by the presenter; it is cleared and refilled each
     * time.
     */
    private List<RepairLabelInfobean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Backs the label adapter. Each batch is appended here, and a bean's type flag marks it as
     * selected (1) or not (0).
     */
    private List<RepairLabelInfobean.DataBean.ListBean> alllistBeans = new ArrayList<>();
    /**
     * Ids of the selected labels, kept as strings, in the order they were picked; PostDate joins
     * them with commas.
     */
    private List<String> repairLabellist = new ArrayList<>();
    private MechanicInfoLabeAdapter mechanicInfoLabeAdapter;
    /**
     * Stays empty until an avatar upload returns a URL or an existing profile supplies one, and
     * PostDate refuses to submit while it is empty.
     */
    private String avatar = "";
    private String repairLabel = "";
    /**
     * Comma-separated list of "province city district" entries, built up one pick at a time.
     */
    private String serviceRange = "";
    private String repairPhone = "";
    private String repairName = "";
    private String repairAddress = "";
    private String repairCompany = "";
    private String repairPrice = "";
    private String repairIntroduce = "";
    private String repairImage = "";
    /**
     * 维修图
     */
    private List<String> mPicList = new ArrayList<>();
    private RzGridViewAdapter rzGridViewAdapter;
    /**
     * Counts the upload callbacks that returned a URL; when it reaches mimgSize, the form is
     * submitted.
     */
    private int mLogo = 0;
    private int mimgSize = 0;
    /**
     * Collects the uploaded picture URLs, joined with commas, and is sent as repairImage.
     */
    private String storeImage = "";
    /**
     * Stays null unless the loaded profile carries an id; null makes PostDate publish a new
     * profile, otherwise it updates the existing one.
     */
    private Integer repairId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mechanic_info);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        addTitleName("机修工信息");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mechanicInfoPresenter = new MechanicInfoPresenter(this);
        mTakePictureManager = new TakePictureManager(this);
        mTakePictureManager.setTakePictureCallBackListener(this);
        // The adapter is given alllistBeans itself, so beans added or changed later show up after
        // notifyDataSetChanged.
        mechanicInfoLabeAdapter = new MechanicInfoLabeAdapter(this, alllistBeans);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mechanicInfoLabeAdapter);
        mechanicInfoLabeAdapter.setGoodscategoryListener(new MechanicInfoLabeAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // Toggles one label. For example, tapping an unselected label with id 7 sets its
                // type to 1 and appends "7"; tapping it again sets type 0 and removes the "7"
                // entries from repairLabellist.
                if (alllistBeans.get(position).getType() == 0) {
                    alllistBeans.get(position).setType(1);
                    repairLabellist.add(alllistBeans.get(position).getId() + "");
                } else {
                    alllistBeans.get(position).setType(0);
                    for (int i = 0; i < repairLabellist.size(); i++) {
                        if ((alllistBeans.get(position).getId() + "").equals(repairLabellist.get(i))) {
                            repairLabellist.remove(i);
                        }
                    }
                }
                mechanicInfoLabeAdapter.notifyDataSetChanged();
            }
        });

        // Labels are requested first because that callback then requests the profile, and
        // updateRepairInfo matches the profile's labels against alllistBeans.
        mechanicInfoPresenter.getRepairLabelInfo();
        initGridView();
    }

    @OnClick({R.id.cancel_bt, R.id.put_in_bt, R.id.heand_img, R.id.imageView66, R.id.scope_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_bt:
                finish();
                break;
            case R.id.put_in_bt:
                PostDate();
                break;
            case R.id.heand_img:
                // Bottom dialog with camera, album and cancel buttons. Each button dismisses the
                // dialog, and a picked image comes back through successful().
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_select_userinfo)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                holder.getView(R.id.pop_selectimage_btn_camera).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTakePictureManager.startTakeWayByCarema();
                                        dialog.dismiss();
                                    }
                                });
                                holder.getView(R.id.pop_selectimage_btn_folder).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTakePictureManager.startTakeWayByAlbum();
                                        dialog.dismiss();
                                    }
                                });
                                holder.getView(R.id.pop_selectimage_btn_canle).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setShowBottom(true)
                        .setHeight(-1)
                        .setWidth(0)
                        .show(getSupportFragmentManager());
                break;
            case R.id.scope_tv:
                // The keyboard is hidden so it does not cover the region picker.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Each pick is appended rather than replacing the old value. For example, "A B C"
                // followed by a pick of "A B D" gives "A B C,A B D".
                CityPickerUtil.selectAddress("", "", this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String province, String city, String district) {
                        if (serviceRange.equals("")) {
                            serviceRange = (province + " " + city + " " + district);
                        } else {
                            serviceRange = serviceRange + "," + (province + " " + city + " " + district);
                        }
                        scopeTv.setText(serviceRange);
                    }
                });
                break;
            case R.id.imageView66:
                // The clear icon drops every chosen region at once.
                serviceRange = "";
                scopeTv.setText(serviceRange);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order; the first one that fails shows a toast and returns, so
     * nothing is uploaded or sent. The map is filled as each check passes, and the request goes
     * out only from the last picture-upload callback.
     */
    private void PostDate() {
        Map<String, Object> map = new HashMap<>();
        if (avatar.equals("")) {
            XToast.make("请上传头像").show();
            return;
        }
        map.put("avatar", avatar);
        repairName = nameEdit.getText().toString().trim();
        if (repairName == null || repairName.equals("")) {
            XToast.make("请填写姓名").show();
            return;
        }
        map.put("repairName", repairName);
        repairPhone = phoneEdit.getText().toString().trim();
        if (repairPhone == null || repairPhone.equals("")) {
            XToast.make("请填写联系电话").show();
            return;
        }
        map.put("repairPhone", repairPhone);
        repairAddress = deitalAddsEdit.getText().toString().trim();
        if (repairAddress == null || repairAddress.equals("")) {
            XToast.make("请填写地址").show();
            return;
        }
        map.put("repairAddress", repairAddress);
        if (serviceRange.equals("")) {
            XToast.make("请选择服务范围").show();
            return;
        }
        map.put("serviceRange", serviceRange);
        repairPrice = chargeEdit.getText().toString().trim();
        if (repairPrice == null || repairPrice.equals("")) {
            XToast.make("请填写服务费").show();
            return;
        }
        map.put("repairPrice", repairPrice);
        repairCompany = companyNameEdit.getText().toString().trim();
        if (repairCompany == null || repairCompany.equals("")) {
            XToast.make("请填写公司名称").show();
            return;
        }
        map.put("repairCompany", repairCompany);
        repairIntroduce = describeEdit.getText().toString().trim();
        if (repairIntroduce == null || repairIntroduce.equals("")) {
            XToast.make("请输入简介").show();
            return;
        }
        map.put("repairIntroduce", repairIntroduce);

        // Pictures and labels are only checked here; their values are added to the map later, as
        // repairImage and repairLabel.
        if (mPicList.size() < 1) {
            XToast.make("请上传作品图片").show();
            return;
        }
        if (repairLabellist.size() < 1) {
            XToast.make("请选择标签").show();
            return;
        }

        // Joins the selected ids in the order they were picked; for example, ["3","7"] becomes
        // "3,7".
        for (int i = 0; i < repairLabellist.size(); i++) {
            if (i == 0) {
                repairLabel = repairLabellist.get(i);
            } else {
                repairLabel = repairLabel + "," + repairLabellist.get(i);
            }
        }
        map.put("repairLabel", repairLabel);

        // Clears the state of any earlier attempt, so old URLs and counts do not leak into this
        // submission.
        storeImage = "";
        mLogo = 0;
        showLoading();
        // The expected count is fixed before any upload starts, because the callbacks compare
        // against it.
        mimgSize = mPicList.size();
        if (mPicList.size() > 0) {
            for (int i = 0; i < mPicList.size(); i++) {
                // Uploads each picture separately. storeImage takes the URLs in the order their
                // callbacks arrive, not in list order.
                RetrofitUtil.PostFileup(mPicList.get(i), new RetrofitUtil.upFiletoImgUrl() {
                    @Override
                    public void ingUrl(String url) {
                        // The string "请求超时" from the upload callback resets the collected URLs and
                        // the counter and hides the loading view, with no request sent.
                        if (url.equals("请求超时")) {
                            storeImage = "";
                            mLogo = 0;
                            XToast.make("请求超时，请重试！").show();
                            dismissLoading();
                            return;
                        }
                        if (url != null && !url.equals("")) {
                            // The first URL starts the string and later ones are added after a
                            // comma. For example, with three pictures, the third successful
                            // callback brings mLogo to 3, stores repairImage and sends the
                            // request.
                            if ("".equals(storeImage)) {
                                storeImage = url;
                                mLogo++;
                                if (mLogo == mimgSize) {
                                    mLogo = 0;
                                    map.put("repairImage", storeImage);
                                    // An existing profile is updated; without a repairId, a new
                                    // one is published.
                                    if (repairId != null) {
                                        mechanicInfoPresenter.repairUpdate(map);
                                    } else {
                                        mechanicInfoPresenter.publishRepair(map);
                                    }
                                }
                            } else {
                                storeImage = storeImage + "," + url;
                                mLogo++;
                                if (mLogo == mimgSize) {
                                    mLogo = 0;
                                    map.put("repairImage", storeImage);
                                    if (repairId != null) {
                                        mechanicInfoPresenter.repairUpdate(map);
                                    } else {
                                        mechanicInfoPresenter.publishRepair(map);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void failed(int i, List<String> list) {
    }

    @Override
    public void successful(boolean b, File file, Uri uri) {
        showLoading();
        RetrofitUtil.postAddFileup(file, new RetrofitUtil.upFiletoImgUrl() {
            @Override
            public void ingUrl(String url) {
                // On the timeout string, avatar keeps its previous value.
                if (url.equals("请求超时")) {
                    XToast.make("请求超时，请重试！").show();
                    dismissLoading();
                    return;
                }
                dismissLoading();
                avatar = url;
                Glide.with(MechanicInfoActivity.this).load(url).into(heandImg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the picture manager first, so camera and album picks for the
        // avatar reach successful().
        mTakePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择器返回
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                refreshAdapter(selectList);
            }
        }
        // Results with request code 10 and result code 11 replace the whole picture list with the
        // "img_list" extra from data.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(stringArrayListExtra);
            rzGridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the picture manager can continue a camera or album
        // request.
        mTakePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void initGridView() {
        // The delete button on a picture removes that entry from mPicList, which the adapter
        // shares, and redraws the grid.
        rzGridViewAdapter = new RzGridViewAdapter(this, mPicList, new RzGridViewAdapter.deleteConfigOnclicklistner() {
            @Override
            public void onClick(View view, int position) {
                mPicList.remove(position);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        });
        goodsImaGridView.setAdapter(rzGridViewAdapter);
        goodsImaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child of the grid is treated as the add tile. With 4 pictures, tapping
                // it calls selectPic(5); at 9 pictures, nothing opens.
                if (position == parent.getChildCount() - 1) {
                    //点击最后一张“增加”图片时，最多添加9张图片
                    if (mPicList.size() != 9) {
                        selectPic(9 - mPicList.size());
                    }
                }
            }
        });
    }

    private void selectPic(int limit) {
        // The limit is passed on as how many more pictures may be chosen; the picker's result
        // arrives in onActivityResult.
        PictureSelectorConfig.initMultiConfig(this, limit);
    }

    private void refreshAdapter(List<LocalMedia> list) {
        for (LocalMedia media : list) {
            // Only compressed items are added, and the compressed path is used rather than the
            // original file.
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                mPicList.add(path);
                rzGridViewAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void uodateRepairLabelInfo(List<RepairLabelInfobean.DataBean.ListBean> list) {
        listBeans.clear();
        listBeans.addAll(list);
        alllistBeans.addAll(listBeans);
        mechanicInfoLabeAdapter.notifyDataSetChanged();
        mechanicInfoPresenter.getrepairInfo();
    }

    @Override
    public void uodatepublishRepairSuccess() {
        // After a successful publish or update, the screen closes.
        XToast.make("提交成功").show();
        finish();
    }

    @Override
    public void updateRepairInfo(RepairInfobean.DataBean repairInfobean) {
        repairId = repairInfobean.getRepairId();
        if (repairId != null) {
            avatar = repairInfobean.getAvatar();
            Glide.with(this).load(avatar).into(heandImg);
            repairName = repairInfobean.getRepairName();
            nameEdit.setText(repairName);
            repairPhone = repairInfobean.getLinkPhone();
            phoneEdit.setText(repairPhone);
            repairAddress = repairInfobean.getDetailAddress();
            deitalAddsEdit.setText(repairAddress);
            serviceRange = repairInfobean.getServiceRange();
            scopeTv.setText(serviceRange);
            // The price is turned into a string by concatenation so it can go into the edit field.
            repairPrice = "" + repairInfobean.getRepairPrice();
            chargeEdit.setText(repairPrice);
            repairCompany = repairInfobean.getCompanyName();
            companyNameEdit.setText(repairCompany);
            repairIntroduce = repairInfobean.getRepairIntroduce();
            describeEdit.setText(repairIntroduce);
            if (repairInfobean.getRepairImage() != null && !repairInfobean.getRepairImage().equals("")) {
                // The stored comma-joined image string is split back into entries and appended to
                // the picture grid.
                String[] split = repairInfobean.getRepairImage().split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        mPicList.add(split[i]);
                    }
                    rzGridViewAdapter.notifyDataSetChanged();
                }
            }

            if (repairInfobean.getLabelList() != null) {
                for (int i = 0; i < repairInfobean.getLabelList().size(); i++) {
                    // Labels with status 1 are matched to alllistBeans by name, then marked
                    // selected and their ids added. For example, a saved label "A" selects the
                    // bean named "A" and adds that bean's id.
                    if (repairInfobean.getLabelList().get(i).getLabelStatus() == 1) {
                        for (int j = 0; j < alllistBeans.size(); j++) {
                            if (alllistBeans.get(j).getName().equals(repairInfobean.getLabelList().get(i).getName())) {
                                alllistBeans.get(j).setType(1);
                                repairLabellist.add(alllistBeans.get(j).getId() + "");
                            }
                        }
                    }
                }
                mechanicInfoLabeAdapter.notifyDataSetChanged();
            }

        }
    }
}
