/*
 * Drives the mechanic sign-up form. Text fields, an address from a city picker, comma-joined
 * service areas and four uploaded photos are sent through MasterEnterPresenter, either as an
 * unchecked draft or as a validated submission. A positive roleType in the launching intent makes
 * onCreate request the saved draft, which updateSaveMechanicTemporaryDetail writes back into the
 * widgets and fields. For photos, modifyHeadPic records a slot number and opens a camera-or-album
 * dialog. Activity and permission results are forwarded to TakePictureManager, and successful
 * uploads the file and stores the returned URL in that slot. The presenter reports back through
 * the MasterEnterinterface callbacks.
 */
package com.ixberio.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;
import com.ixberio.xf.bean.SelectApplySettledbean;
import com.ixberio.xf.minterface.MasterEnterinterface;
import com.ixberio.xf.mpresenter.MasterEnterPresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.xpermission.TakePictureManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

/**
 * 机修师入驻
 */
public class MasterEnterActivity extends HttpActivity implements TakePictureManager.takePictureCallBackListener,MasterEnterinterface  {

    @BindView(R.id.heand_img)
    ImageView heandImg;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.select_addres)
    TextView selectAddres;
    @BindView(R.id.deital_adds_edit)
    EditText deitalAddsEdit;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.store_name_edit)
    TextView storeNameEdit;     //服务区域
    @BindView(R.id.card_back_img)
    ImageView cardBackImg;
    @BindView(R.id.license_imag)
    ImageView licenseImag;
    @BindView(R.id.card_up_imag)
    ImageView cardUpImag;
    @BindView(R.id.put_in_bt)
    TextView putinBt;

    /**
     * Created in onCreate and used for both camera and album picks; it receives this activity's
     * activity results and permission results, and calls back into successful or failed.
     */
    private TakePictureManager mTakePictureManager;
    private MasterEnterPresenter masterEnterPresenter;

    /**
     * These fields hold what is sent to the server. The text ones are refreshed from the widgets
     * on each save, while serviceRange and the four image URLs are set only by the pickers, by
     * uploads or by the loaded draft.
     */
    private String name = "";                   //姓名
    private String linkPhone = "";              //联系电话
    private String address = "";                //地址
    private String detailAddress = "";          //详细地址
    private String companyName = "";            //公司名称
    private String serviceRange = "";           //服务区域
    private String companyIcon = "";            //头像
    private String idCardFront = "";            //身份证正面照
    private String idCardBack = "";             //身份证背面照
    private String certificate = "";            //营业执照照片
    /**
     * Read from the launching intent and 0 when absent. Only a positive value triggers loading a
     * saved draft, and the value is sent unchanged with both save requests.
     */
    private int roleType = 0;                   //角色标识

    /**
     * Fetched in onCreate and used to hide the keyboard before either city picker opens.
     */
    InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_enter);
        ButterKnife.bind(this);

        addTitleName("申请机修师傅入驻");

        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        roleType = getIntent().getIntExtra("roleType",0);

        mTakePictureManager = new TakePictureManager(this);
        mTakePictureManager.setTakePictureCallBackListener(this);

        masterEnterPresenter = new MasterEnterPresenter(this);
        Map<String,Object> map = new HashMap<>();
        // With roleType 0 nothing is requested, and the form starts empty with every stored field
        // at its empty-string default.
        if (roleType > 0){
            map.put("roleType",roleType);
            //展示已保存的信息
            masterEnterPresenter.saveMechanicTemporaryDetail(map);
        }
    }

    /**
     * preserve_bt has no bound field but is still routed here. It saves a draft without checks,
     * while put_in_bt runs the validated submit.
     */
    @OnClick({R.id.heand_img, R.id.put_in_bt, R.id.license_imag, R.id.card_up_imag, R.id.card_back_img, R.id.select_addres, R.id.store_name_edit, R.id.preserve_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.heand_img:
                //修改头像
                modifyHeadPic(1);
                break;
            case R.id.card_back_img:
                //身份证背面照片
                modifyHeadPic(3);
                break;
            case R.id.license_imag:
                //营业执照照片
                modifyHeadPic(4);
                break;
            case R.id.card_up_imag:
                //身份证正面照片
                modifyHeadPic(2);
                break;
            case R.id.select_addres:
                // Hiding is attempted only while the input method reports itself active;
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open.
                if (imm.isActive()){
                    imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                }
                CityPickerUtil.selectAddress("", "", MasterEnterActivity.this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String addressProvince, String addressCity, String addressDistrict) {
                        // Each pick replaces the shown address. The saves read the address back
                        // from this text view, so the view itself holds the value until then.
                        selectAddres.setText(addressProvince + " " + addressCity + " " + addressDistrict);
                    }
                });
                break;
            case R.id.store_name_edit:
                if (imm.isActive()){
                    imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                }
                CityPickerUtil.selectAddress("", "", MasterEnterActivity.this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String addressProvince, String addressCity, String addressDistrict) {

                        // Picks accumulate instead of replacing: a first pick of P C D sets
                        // serviceRange to "P C D", and a second pick of Q R S gives "P C D,Q R S".
                        // This handler only appends entries.
                        if (serviceRange.equals("")){
                            serviceRange = addressProvince + " " + addressCity + " " + addressDistrict;
                        } else {
                            serviceRange = serviceRange + "," + addressProvince + " " + addressCity + " " + addressDistrict;
                        }
                        storeNameEdit.setText(serviceRange);
                    }
                });
                break;
            case R.id.preserve_bt:
                //保存机修师无法认证信息
                saveCompanyTemporary();
                break;
            case R.id.put_in_bt:
                //保存机修师入驻信息
                saveCompany();
                break;
        }
    }

    /**
     * 选择图片弹窗
     * @param updaIamgType 图片类型：1头像，2身份证正面，3身份证背面，4营业执照
     */
    private int updaIamgType = -1;
    /**
     * The slot number is kept in a field because the picture arrives later in successful, which
     * reads it to choose the URL field and image view. Opening another picker before an upload
     * returns changes the slot that upload lands in.
     */
    private void modifyHeadPic(int updaIamgType) {
        this.updaIamgType = updaIamgType;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_userinfo)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Camera and album each start the manager's matching flow and dismiss the
                        // dialog; cancel only dismisses and leaves the slot number set.
                        holder.getView(R.id.pop_selectimage_btn_camera).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //打开相机
                                mTakePictureManager.startTakeWayByCarema();
                                dialog.dismiss();
                            }
                        });

                        holder.getView(R.id.pop_selectimage_btn_folder).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //打开相册
                                mTakePictureManager.startTakeWayByAlbum();
                                dialog.dismiss();
                            }
                        });

                        holder.getView(R.id.pop_selectimage_btn_canle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setHeight(-1)
                .setWidth(0)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the camera and album screens reach TakePictureManager through this call.
        mTakePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void failed(int code, List<String> deniedPermission) {

    }

    @Override
    public void successful(boolean isCamera, File resultFile, Uri resultUri) {
        // The loading indicator stays up until the upload callback runs; both branches below
        // dismiss it.
        showLoading();
        RetrofitUtil.postAddFileup(resultFile, new RetrofitUtil.upFiletoImgUrl() {
            @Override
            public void ingUrl(String imgUrl) {
                // A callback value equal to this timeout message counts as a failed upload: the
                // user is asked to retry and no field or image changes.
                if (imgUrl.equals("请求超时")){
                    XToast.make("请求超时，请重试！").show();
                    dismissLoading();
                } else {
                    dismissLoading();
                    // updaIamgType picks the target slot. A value outside 1 to 4, such as the
                    // initial -1, matches no case and the URL is discarded.
                    switch (updaIamgType){
                        case 1:
                            //头像
                            companyIcon = imgUrl;
                            Glide.with(MasterEnterActivity.this).load(imgUrl).into(heandImg);
                            break;
                        case 2:
                            //身份证正面照片
                            idCardFront = imgUrl;
                            Glide.with(MasterEnterActivity.this).load(imgUrl).into(cardUpImag);
                            break;
                        case 3:
                            //身份证背面照片
                            idCardBack = imgUrl;
                            Glide.with(MasterEnterActivity.this).load(imgUrl).into(cardBackImg);
                            break;
                        case 4:
                            //营业执照照片
                            certificate = imgUrl;
                            Glide.with(MasterEnterActivity.this).load(imgUrl).into(licenseImag);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers are passed on to the manager after the activity's own handling.
        mTakePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 保存机修师无法认证信息
     * */
    private void saveCompanyTemporary(){
        // Draft save: the fields are stored and sent exactly as they stand, empty values included,
        // with no checks.
        showLoading();
        Map<String,Object> map = new HashMap<>();

        name = nameEdit.getText().toString().trim();                                    //机修师名称
        linkPhone = phoneEdit.getText().toString().trim();                              //联系人电话
        address = selectAddres.getText().toString().trim();
        detailAddress = deitalAddsEdit.getText().toString().trim();
        companyName = companyNameEdit.getText().toString().trim();

        map.put("name",name);
        map.put("linkPhone",linkPhone);
        map.put("address",address);
        map.put("detailAddress",detailAddress);
        map.put("companyName",companyName);
        map.put("avatar",companyIcon);
        map.put("idCardFront",idCardFront);
        map.put("idCardBack",idCardBack);
        map.put("serviceRange",serviceRange);
        map.put("certificate",certificate);
        map.put("roleType",roleType);
        masterEnterPresenter.saveMechanicTemporary(map);
    }

    /**
     * 保存机修师信息
     * */
    private void saveCompany() {
        // Checks run in form order and stop at the first failure with a prompt: avatar URL, name,
        // phone, address, detailed address. Company name, service range and the three document
        // photos are sent even when empty. Loading is shown only after all checks pass, so a
        // failed check leaves no spinner.
        if (companyIcon==null||companyIcon.equals("")){
            XToast.make("请上传头像").show();
            return;
        }

        name = this.nameEdit.getText().toString().trim();                    //姓名
        if (this.name==null||this.name.equals("")){
            XToast.make("请填写姓名").show();
            return;
        }

        linkPhone = this.phoneEdit.getText().toString().trim();                //手机号
        if (this.linkPhone==null||this.linkPhone.equals("")){
            XToast.make("请填写联系电话").show();
            return;
        }

        address = this.selectAddres.getText().toString().trim();                  //请选择地址
        // The address text is set only by the city picker or a loaded draft, so this check fails
        // until one of them has filled it.
        if (this.address==null||this.address.equals("")){
            XToast.make("请选择地址").show();
            return;
        }

        detailAddress = this.deitalAddsEdit.getText().toString().trim();    //详细地址
        if (this.detailAddress==null||this.detailAddress.equals("")){
            XToast.make("请填写详细地址").show();
            return;
        }

        companyName = companyNameEdit.getText().toString().trim();

        // The keys match those of the draft request, so the server receives the same shape from
        // both buttons.
        Map<String,Object> map = new HashMap<>();
        map.put("name", this.name);
        map.put("linkPhone", this.linkPhone);
        map.put("address", this.address);
        map.put("detailAddress", this.detailAddress);
        map.put("companyName", companyName);
        map.put("serviceRange", serviceRange);
        map.put("avatar", companyIcon);
        map.put("idCardFront", idCardFront);                                 //身份证正面照片
        map.put("idCardBack", idCardBack);                                   //身份证背面照片
        map.put("certificate", certificate);                                 //营业执照照片
        map.put("roleType", roleType);                  //角色标识
        showLoading();
        masterEnterPresenter.saveMechanic(map);
    }



    /**
     * Looks up the user's application status by the stored user id, opens the screen for that
     * status and finishes this activity. Status 1 opens the application screen with the phone, 2
     * the success screen, and 3 the failure screen with the reason. Statuses 4 and 5 open
     * authentication for role type 1 and the success screen otherwise.
     */
    private void selectApplySettled(){
        Map<String,Object> map = new HashMap<>();
        map.put("userId", UserSp.getInstance().getUSER_ID());
        new HttpModel<>(this);
        HttpModel.netApi().selectApplySettled(map).enqueue(new Callback<SelectApplySettledbean>() {
            @Override
            public void onResponse(Call<SelectApplySettledbean> call, Response<SelectApplySettledbean> response) {
                // A missing body or missing data ends quietly. A non-200 code shows the server
                // message, and an unmatched status does nothing, leaving this screen open.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    SelectApplySettledbean.DataBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }

                    switch (data.getCheckStatus()){
                        case 1:
                            startActivity(new Intent(MasterEnterActivity.this,RuzhuShenqingActivity.class).putExtra("phone",data.getPhone()));
                            finish();
                            break;
                        case 2:
                            //商户入驻成功
                            startActivity(new Intent(MasterEnterActivity.this,EnterSucceedActivity.class));
                            finish();
                            break;
                        case 3:
                            //商户入驻失败
                            startActivity(new Intent(MasterEnterActivity.this,ApplyDefeatedActivity.class).putExtra("reason",data.getReason()));
                            finish();
                            break;
                        case 4:
                            if (data.getRoleType() == 1){
                                startActivity(new Intent(MasterEnterActivity.this, AuthenticationActivity.class).putExtra("tiyan","0"));
                                finish();
                            } else {
                                startActivity(new Intent(MasterEnterActivity.this,EnterSucceedActivity.class));
                                finish();
                            }
                            break;
                        case 5:
                            if (data.getRoleType() == 1){
                                startActivity(new Intent(MasterEnterActivity.this, AuthenticationActivity.class).putExtra("tiyan","0"));
                                finish();
                            } else {
                                startActivity(new Intent(MasterEnterActivity.this,EnterSucceedActivity.class));
                                finish();
                            }
                            break;
                    }
                } else {
                    // The empty-string prefix turns a null message into the text "null" instead of
                    // throwing.
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<SelectApplySettledbean> call, Throwable t) {

            }
        });
    }

    /**
     * 保存机修师无法认证信息成功
     */
    @Override
    public void updatesaveMechanicTemporaryS() {
        XToast.make("保存成功").show();
    }

    /**
     * 保存机修师信息成功
     */
    @Override
    public void updasaveMechanic() {
        XToast.make("提交成功").show();
        // After a successful submit, the button text changes and clicks are disabled, so this
        // screen instance cannot submit again.
        putinBt.setText("审核成功");
        putinBt.setClickable(false);
    }

    /**
     * 展示已保存的机修师无法认证信息
     * */
    @Override
    public void updateSaveMechanicTemporaryDetail(SaveMechanicTemporaryDetailbean.DataBean dataBean) {
        // Fills the form from the saved draft. Setting the widgets matters because both saves read
        // the text back from them, while serviceRange and the image URLs are stored directly in
        // fields.
        nameEdit.setText(dataBean.getName());
        phoneEdit.setText(dataBean.getLinkPhone());
        selectAddres.setText(dataBean.getAddress());
        deitalAddsEdit.setText(dataBean.getDetailAddress());
        companyNameEdit.setText(dataBean.getCompanyName());
        // A draft's service range becomes the base that later service-area picks append to.
        serviceRange = dataBean.getServiceRange();
        storeNameEdit.setText(serviceRange);     //服务区域

        certificate = dataBean.getCertificate();
        companyIcon = dataBean.getAvatar();
        idCardFront = dataBean.getIdCardFront();
        idCardBack = dataBean.getIdCardBack();

        // Images load only for non-empty URLs, so empty slots keep whatever the layout shows.
        if (companyIcon != null && !companyIcon.equals("")){
            Glide.with(MasterEnterActivity.this).load(dataBean.getAvatar()).into(heandImg);
        }
        if (idCardFront != null && !idCardFront.equals("")){
            Glide.with(MasterEnterActivity.this).load(dataBean.getIdCardFront()).into(cardUpImag);
        }
        if (idCardBack != null && !idCardBack.equals("")){
            Glide.with(MasterEnterActivity.this).load(dataBean.getIdCardBack()).into(cardBackImg);
        }
        if (certificate != null && !certificate.equals("")){
            Glide.with(MasterEnterActivity.this).load(dataBean.getCertificate()).into(licenseImag);
        }
    }
}
