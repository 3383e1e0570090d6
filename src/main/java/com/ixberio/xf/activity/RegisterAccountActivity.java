/*
 * Runs account registration. The user enters a phone number, requests a verification code, and
 * submits the phone, password and code along with avatar, nickname and open-id values read from
 * UserSp. AlterCodepresenter sends the code request and RegisterAccountPresenter sends the
 * registration, and both report back through this activity's callbacks. A successful code request
 * starts a 60-second countdown that locks the resend text. A successful registration calls
 * ActivityLifecycleManage.finishAll and opens the account/password login screen. Local checks run
 * before each request and report problems as error toasts.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.minterface.AlterCodeinterface;
import com.ixberio.xf.minterface.RegisterAccountinterface;
import com.ixberio.xf.mpresenter.AlterCodepresenter;
import com.ixberio.xf.mpresenter.RegisterAccountPresenter;

import fjyj.mvp.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class RegisterAccountActivity extends HttpActivity implements RegisterAccountinterface, AlterCodeinterface {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.phoneEdie)
    EditText phoneEdie;
    @BindView(R.id.passwEdit)
    EditText passwEdit;
    @BindView(R.id.getcodeTv)
    TextView getCodeTv;
    private RegisterAccountPresenter registerAccountPresenter;
    private AlterCodepresenter alterCodepresenter;
    private String mphone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);
        ButterKnife.bind(this);
        addTitleName("注册账号");//标题

        // getStringExtra returns null when no "phone" extra was sent, so the number is pre-filled
        // only when one is present.
        mphone = getIntent().getStringExtra("phone");
        if (mphone != null)
            phoneEdie.setText(mphone);
        // A total of 60000 ms with a 1000 ms interval gives a 60-second lockout ticking once per
        // second. The timer is built here but started only in getCodesuccess.
        mTime = new TimeCounts(60000, 1000);
        registerAccountPresenter = new RegisterAccountPresenter(this);
        alterCodepresenter = new AlterCodepresenter(this);
    }


    @OnClick({R.id.textView64, R.id.login_bt, R.id.account_pasw_login, R.id.pact_tv, R.id.getcodeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A number passes when it is not empty and has at least 11 characters. No other check
            // is made on its content.
            case R.id.getcodeTv:
                if (phoneEdie.getText().toString() == null || "".equals(phoneEdie.getText().toString())) {
                    XToast.makeImg("请填写手机号码").errorImg().show();
                    return;
                }
                if (phoneEdie.getText().toString().length() < 11) {
                    XToast.makeImg("手机号码错误").errorImg().show();
                    return;
                }
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phoneEdie.getText().toString().trim());
                map.put("type", 1);
                alterCodepresenter.getCode(map);
                break;
            // Both the agreement text and textView64 open the same PactActivity page, with its
            // title passed in the "title" extra.
            case R.id.pact_tv:
            case R.id.textView64:
                startActivity(new Intent(this, PactActivity.class).putExtra("title", "平台协议"));
                break;
            case R.id.login_bt:
                // checkInput shows its own toast for the first failing field, so this branch only
                // needs to return.
                if (!checkInput()) return;
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("username", phoneEdie.getText().toString().trim());
                hashMap.put("password", passwEdit.getText().toString().trim());
                hashMap.put("code", code.getText().toString().trim());
                // The profile and open-id values are read from UserSp when the user submits and
                // are sent as stored, alongside the typed credentials.
                hashMap.put("avatarUrl", UserSp.getInstance().getHEAD_PIC_URL());
                hashMap.put("nickname", UserSp.getInstance().getNICK_NAME());
                hashMap.put("openid", UserSp.getInstance().getOPEN_ID());
                hashMap.put("qqopenid", UserSp.getInstance().getQQ_OPEN_ID());
                hashMap.put("type", 1);
                showLoading();
                registerAccountPresenter.toRegister(hashMap);

                break;
            case R.id.account_pasw_login:
                startActivity(new Intent(this, AccountPasswLoginActivity.class));
                // Closing the registration screen here means that going back from the login screen
                // does not return to it.
                finish();
                break;
        }
    }

    //注册成功
    @Override
    public void Registersuccess() {
        XToast.make("注册成功").show();
        // finishAll runs before startActivity, so the login screen is started only after that call
        // has returned.
        ActivityLifecycleManage.getInstance().finishAll();
        startActivity(new Intent(this, AccountPasswLoginActivity.class));
    }

    @Override
    public void getCodesuccess() {
        // The countdown starts only when the code-sent callback arrives, so the resend text stays
        // clickable until then.
        mTime.start();
    }

    /**
     * Checks run in the order phone, code, password and stop at the first failure, so only one
     * toast is shown. The password is trimmed before its length test: " abc12 " becomes "abc12",
     * which has 5 characters and fails the six-character minimum.
     */
    private boolean checkInput() {
        String phone = phoneEdie.getText().toString().trim();
        if (phone == null || "".equals(phone)) {
            XToast.makeImg("请填写手机号码").errorImg().show();
            return false;
        }
        if (phone.length() < 11) {
            XToast.makeImg("手机号码错误").errorImg().show();
            return false;
        }

        String codet = code.getText().toString();
        if (codet == null || "".equals(codet)) {
            XToast.makeImg("请填写验证码").errorImg().show();
            return false;
        }

        String passw = passwEdit.getText().toString().trim();
        if (passw == null || "".equals(passw)) {
            XToast.makeImg("密码不能为空").errorImg().show();
            return false;
        }
        if (passw.length() < 6) {
            XToast.makeImg("密码不小于六位数").errorImg().show();
            return false;
        }
        return true;
    }


    private TimeCounts mTime;

    /**
     * Each tick disables the resend text and shows the whole seconds left, using integer division:
     * 59400 ms left shows as "59s后可重发". onFinish makes the text clickable again and restores the
     * send label.
     */
    class TimeCounts extends CountDownTimer {
        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeTv.setClickable(true);

            getCodeTv.setText("发送验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeTv.setClickable(false);

            getCodeTv.setText(millisUntilFinished / 1000 + "s后可重发");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish from updating getCodeTv after the activity
        // has been destroyed.
        if (mTime != null)
            mTime.cancel();
    }
}
