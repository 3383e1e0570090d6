/*
 * Runs the account-and-password login screen. One click handler sends each bound view to
 * navigation, clears the phone field, toggles password visibility, or checks the input and passes
 * the credentials to AccountPasswLoginPresenter. On success the presenter calls
 * updateAccountPasswLogin, which saves the session in UserSp and finishes the activities tracked
 * by ActivityLifecycleManage. It then registers for push with an alias built from the token, and
 * opens either AuthenticationActivity or HomeActivity.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AccountPasswLoginbean;
import com.ixberio.xf.minterface.AccountPasswLogininterface;
import com.ixberio.xf.mpresenter.AccountPasswLoginPresenter;
import com.ixberio.xf.myUtil.Utils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import fjyj.mvp.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

/**
 * 账号登录 登录界面
 */
public class AccountPasswLoginActivity extends HttpActivity implements AccountPasswLogininterface {

    /**
     * The presenter is created in onCreate with this activity as its callback, and login results
     * come back through updateAccountPasswLogin.
     */
    private AccountPasswLoginPresenter accountPasswLoginPresenter;

    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.getcodeTv)
    TextView getcodeTv;
    @BindView(R.id.passwEdit)
    EditText passwEdit;
    @BindView(R.id.passwImag)
    TextView passwImag;

    //只是判断状态
    private boolean isChecked = true;

    //账号
    private String phoneEditstr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_passw_login);
        ButterKnife.bind(this);
        addTitleName("登录");
        // The title bar's function text becomes a register link, handled by the title_fun_tv case
        // below.
        titleFunTv.setText("注册");
        accountPasswLoginPresenter = new AccountPasswLoginPresenter(this);
    }

    /**
     * One handler serves all eight ids, and the binding class attaches each view's click to it.
     */
    @OnClick({R.id.phone_login, R.id.login_bt, R.id.pact_xy_tv, R.id.forget_password_tv, R.id.getcodeTv, R.id.passwImag, R.id.textView64, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login://手机号登录
                finish();
                break;
            // getcodeTv works here as a clear button: it resets phoneEditstr and empties the phone
            // field.
            case R.id.getcodeTv://清空编辑框
                phoneEditstr = "";
                phoneEdit.setText(phoneEditstr);
                break;

            case R.id.login_bt://登录
                if (phoneEdit.getText().toString() == null || "".equals(phoneEdit.getText().toString())) {
                    XToast.makeImg("请填写手机号码").errorImg().show();
                    return;
                }
                // Only the length is checked: "1380013800" (10 characters) is rejected, while any
                // text of 11 or more characters passes.
                if (phoneEdit.getText().toString().length() < 11) {
                    XToast.makeImg("手机号码错误").errorImg().show();
                    return;
                }
                if (passwEdit.getText().toString() == null || "".equals(passwEdit.getText().toString())) {
                    XToast.makeImg("请填写密码").errorImg().show();
                    return;
                }
                // The loading indicator is shown before the request is sent, and only after all
                // three checks have passed.
                showLoading();
                // The request map has the keys "username" and "password", and both values are
                // trimmed first.
                Map<String, Object> reg = new HashMap<>();
                reg.put("username", phoneEdit.getText().toString().trim());
                reg.put("password", passwEdit.getText().toString().trim());
                accountPasswLoginPresenter.login(reg);
                break;
            case R.id.pact_xy_tv:
            // Both agreement links open PactActivity with the same "title" extra.
            case R.id.textView64://平台协议
                startActivity(new Intent(this, PactActivity.class).putExtra("title", "平台协议"));
                break;
            case R.id.title_fun_tv://注册
                startActivity(new Intent(this, RegisterAccountActivity.class));
                // Finishing here takes the login screen off the back stack once registration
                // opens.
                finish();
                break;
            case R.id.forget_password_tv://找回密码
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;

            case R.id.passwImag://密码是否显示
                // isChecked true means the password is hidden now. A tap reveals it and shows
                // icon_eye, and the next tap hides it again and shows ic_yanjing.
                if (isChecked) {
                    passwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    passwImag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_eye, 0, 0, 0);
                    // After the transformation is swapped, setSelection puts the cursor back at
                    // the end of the text.
                    passwEdit.setSelection(passwEdit.length());
                    isChecked = false;
                } else {
                    passwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    passwImag.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_yanjing, 0, 0, 0);
                    passwEdit.setSelection(passwEdit.length());
                    isChecked = true;
                }
                break;

        }
    }


    @Override
    public void updateAccountPasswLogin(AccountPasswLoginbean.DataBean data) {
        XToast.make("登录成功").show();
        // The session must be stored first, because the push callback and the branch below read
        // the token and role from UserSp.
        UserSp.getInstance().setUserDate(data.getRoleType(), data.getToken(), data.getUserId(), data.getNickname(), data.getAvatarUrl(), data.getUsername());
        // finishAll closes the activities tracked by ActivityLifecycleManage; this method still
        // goes on to start the next screen below.
        ActivityLifecycleManage.getInstance().finishAll();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Registration is asynchronous, so onSuccess reads the token again when it fires and skips
        // the alias if the token is empty by then.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                if(UserSp.getInstance().getTO_KEN().equals("")){
                    return;
                }
                // The alias is the MD5 of the token from Utils.StrToMD5, with alias type
                // "XIAOFENG", so a new token gives a new alias.
                mPushAgent.setAlias(Utils.StrToMD5(UserSp.getInstance().getTO_KEN()), "XIAOFENG", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {

                    }
                });
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failed push registration is only logged with its two strings; login still goes
                // on.
                Log.e("ContentValues", "注册失败：-------->  s:" + s + ",s1:" + s1);
            }
        });

        // AuthenticationActivity opens only when the token is non-empty, the ISLOGIN flag is set
        // and the role type is 1. The flag is cleared first, so this happens once until it is set
        // again. Role type 2, for example, goes to HomeActivity.
        if (!UserSp.getInstance().getTO_KEN().equals("") && UserSp.getInstance().get_ISLOGIN() && UserSp.getInstance().getMY_ROLETYPE() == 1) {
            UserSp.getInstance().set_ISLOGIN(false);
            startActivity(new Intent(this, AuthenticationActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }
}
