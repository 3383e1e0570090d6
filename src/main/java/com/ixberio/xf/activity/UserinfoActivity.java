/*
 * Shows and edits the signed-in user's profile. The presenter loads the profile on start, and
 * updateUserInfo(DataBean) fills the fields and form. The save button sends the edited form back
 * through the same presenter. A new avatar is picked through TakePictureManager from a bottom
 * dialog, previewed locally and kept in mheandFile; on save that file is uploaded first and its
 * returned URL is sent with the text fields. After a successful save the profile is fetched again,
 * which refreshes the RongIM user cache and the values kept in UserSp. Activity results and
 * permission results are forwarded to TakePictureManager, which reports back through successful.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.MyuserInfobean;
import com.ixberio.xf.bean.SelectOrderAmountbean;
import com.ixberio.xf.minterface.MyUserInfointerface;
import com.ixberio.xf.mpresenter.MyUserInfoPresenter;
import com.ixberio.xf.myUtil.CityPickerUtil;
import com.ixberio.xf.myUtil.RetrofitUtil;
import com.ixberio.xf.myUtil.Utils;
import com.ixberio.xf.myUtil.xpermission.TakePictureManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

public class UserinfoActivity extends HttpActivity implements MyUserInfointerface, TakePictureManager.takePictureCallBackListener {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.heand_img)
    ImageView heandImg;
    @BindView(R.id.nike_nameTv_ed)
    EditText nikeNameTvEd;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.city_edit)
    TextView cityEdit;
    @BindView(R.id.jianjie_edit)
    EditText jianjieEdit;
    @BindView(R.id.user_code_edit)
    EditText userCodeEdit;
    private MyUserInfoPresenter myUserInfoPresenter;
    private TakePictureManager mTakePictureManager;
    /**
     * Picked avatar file waiting to be uploaded; while it is null, a save sends no avatarUrl key.
     */
    private File mheandFile = null;
    private String city;
    private String introduce;
    private String nickname;
    /**
     * Set only from loaded profile data and never edited on this screen, so it is sent unchanged
     * on every save and is still null if save is pressed before the first load returns.
     */
    private String username;
    private String idCardSn;
    private String avatarUrl;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);

        addTitleName("个人信息");
        titleFunTv.setText("保存");
        myUserInfoPresenter=new MyUserInfoPresenter(this);
        // Starts the first profile load; updateUserInfo(DataBean) fills the screen from its
        // result.
        myUserInfoPresenter.getUserInfo();
         mTakePictureManager = new TakePictureManager(UserinfoActivity.this);
         mTakePictureManager.setTailor(1,1,400,400);
         // The activity itself receives the captured or picked file through successful, or the
         // denied permissions through failed.
         mTakePictureManager.setTakePictureCallBackListener(this);
    }

    @OnClick({R.id.title_fun_tv, R.id.heand_layout,R.id.city_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv:
                upDateUserInfo();
                break;
            case R.id.heand_layout:
                modifyHeadPic();
                break;
            case R.id.city_edit:
                // The city field opens a picker instead of taking typed text, so any keyboard left
                // open by the edit fields is hidden first.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The picked parts are joined with single spaces, so A, B and C become "A B C";
                // that text is what upDateUserInfo later reads as city.
                CityPickerUtil.selectAddress("", "",UserinfoActivity.this, new CityPickerUtil.provinceCityDistrict() {
                    @Override
                    public void provinceCityDistrict(String province, String city, String district) {
                        cityEdit.setText(province+" "+city+" "+district);
                    }
                });
                break;
        }
    }

    /**
     * Without a new avatar the request is sent at once; otherwise the file is uploaded first and
     * the request is built in the upload callback. Both paths send the same five text keys, and
     * the upload path adds avatarUrl.
     */
    private void upDateUserInfo() {
         // Final so the anonymous upload callback can fill it after the upload finishes.
         final Map<String, Object> map =new HashMap<>();
         // The trimmed values go into fields rather than locals, so the upload callback still
         // reads them when it runs later.
         nickname =nikeNameTvEd.getText().toString().trim();
         city =cityEdit.getText().toString().trim();
         introduce =jianjieEdit.getText().toString().trim();
         idCardSn =userCodeEdit.getText().toString().trim();

        if (mheandFile==null){
            map.put("nickname",nickname);
            map.put("username",username);
            map.put("city",city);
            map.put("introduce",introduce);
            map.put("idCardSn",idCardSn);
            showLoading();
            myUserInfoPresenter.updateUserInfo(map);

        }else {
            showLoading();
            RetrofitUtil.postAddFileup(mheandFile, new RetrofitUtil.upFiletoImgUrl() {
                @Override
                public void ingUrl(String heandgeUrl) {
                    // The upload helper reports a timeout with this exact text instead of a URL;
                    // the loading indicator is closed and nothing is saved.
                    if (heandgeUrl.equals("请求超时")){
                        XToast.make("请求超时，请重试！").show();
                        dismissLoading();
                        return;
                    }
                    map.put("avatarUrl",heandgeUrl);
                    map.put("nickname",nickname);
                    map.put("username",username);
                    map.put("city",city);
                    map.put("introduce",introduce);
                    map.put("idCardSn",idCardSn);

                    myUserInfoPresenter.updateUserInfo(map);
                }
            });
        }


    }

    @Override
    public void updateUserInfo(MyuserInfobean.DataBean data) {
        // Pushes the new nickname and avatar into the RongIM user cache under the stored USER_ID,
        // which is turned into a string by concatenation.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(UserSp.getInstance().getUSER_ID()+"",data.getNickname(),Uri.parse(data.getAvatarUrl())));
        avatarUrl=data.getAvatarUrl();
        city=data.getCity();
        introduce=data.getIntroduce();
        nickname=data.getNickname();
        userId=data.getUserId();
        idCardSn=data.getIdCardSn();
        username=data.getUsername();

        // Loads the avatar from the server URL, which replaces any local preview set by
        // successful.
        Glide.with(this).load(data.getAvatarUrl()).into(heandImg);
        nikeNameTvEd.setText(data.getNickname());
        phoneTv.setText(Utils.phoneJiaXingXing(data.getUsername()));
        cityEdit.setText(data.getCity());
        jianjieEdit.setText(data.getIntroduce());
        userCodeEdit.setText(data.getIdCardSn());

        // Keeps UserSp in step with the loaded avatar, nickname and role type.
        UserSp.getInstance().setHEAD_PIC_URL(avatarUrl);
        UserSp.getInstance().setNICK_NAME(nickname);
        UserSp.getInstance().setMY_ROLETYPE(data.getRoleType());
    }

    @Override
    public void updateUserInfoSuccess() {
        // Reloads the profile so the form, UserSp and the chat cache show what the server stored.
        myUserInfoPresenter.getUserInfo();
        XToast.make("保存成功").show();
    }

    @Override
    public void updateSelectOrderAmount(SelectOrderAmountbean.DataBean data) {

    }


    private void modifyHeadPic() {
        // Bottom dialog with camera, album and cancel buttons; each button dismisses it, and the
        // first two hand off to TakePictureManager.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_userinfo)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.pop_selectimage_btn_camera).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mTakePictureManager.startTakeWayByCarema();
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.pop_selectimage_btn_folder).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(0)
                .show(getSupportFragmentManager());

    }

    @Override
    public void successful(boolean isCamera, File mFile, Uri mUri) {
          // Only the local file is kept here, and nothing is uploaded until save is pressed.
          // mheandFile stays set after a save, so each later save takes the upload branch again.
          mheandFile =mFile;
        Glide.with(this).load(mheandFile).into(heandImg);
    }

    @Override
    public void failed(int requestCode, List<String> deniedPermissions) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets TakePictureManager finish the camera, album or crop result it started.
        mTakePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super so TakePictureManager can continue a capture that was waiting for
        // permissions.
        mTakePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }









}
