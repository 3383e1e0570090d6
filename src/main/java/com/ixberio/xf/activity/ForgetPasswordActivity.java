/*
 * Resets a password using an SMS code. The send-code button checks the phone number and asks
 * AlterCodepresenter for a code with type 2. getCodesuccess then starts a 60-second countdown that
 * disables the button. Submit runs checkInput and, if it passes, posts the phone as username along
 * with the new password and code. updateSuccess closes the screen, and onDestroy cancels the
 * timer.
 */
package com.ixberio.xf.activity;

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
import com.ixberio.xf.minterface.AlterCodeinterface;
import com.ixberio.xf.minterface.ForgetPasswordinterface;
import com.ixberio.xf.mpresenter.AlterCodepresenter;
import com.ixberio.xf.mpresenter.ForgetPasswordPsesenter;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class ForgetPasswordActivity extends HttpActivity implements AlterCodeinterface, ForgetPasswordinterface {

    @BindView(R.id.newPassEdits)
    EditText newPassEdits;
    @BindView(R.id.newPassEdit)
    EditText newPassEdit;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.phoneEdie)
    EditText phoneEdie;
    @BindView(R.id.getcodeTv)
    TextView getcodeTv;
    private TimeCounts mTime;
    private AlterCodepresenter alterCodepresenter;
    private ForgetPasswordPsesenter forgetPasswordPsesenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        addTitleName("忘记密码");
        // 60000 ms in total with 1000 ms ticks, so the button text counts down about once per
        // second.
        mTime = new TimeCounts(60000, 1000);
        alterCodepresenter = new AlterCodepresenter(this);
        forgetPasswordPsesenter = new ForgetPasswordPsesenter(this);
    }


    @OnClick({R.id.getcodeTv, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcodeTv:
                if (phoneEdie.getText().toString() == null || "".equals(phoneEdie.getText().toString())) {
                    XToast.makeImg("请填写手机号码").errorImg().show();
                } else {
                    // Only emptiness and a minimum of 11 characters are checked, so any input of
                    // 11 or more characters, such as "12345678901", passes.
                    if (phoneEdie.getText().toString().length() < 11) {
                        XToast.makeImg("手机号码错误").errorImg().show();
                    } else {
                        showLoading();
                        Map<String, Object> map = new HashMap<>();
                        map.put("phone", phoneEdie.getText().toString());
                        map.put("type", 2);
                        alterCodepresenter.getCode(map);
                    }
                }
                break;
            case R.id.put_in:
                if (!checkInput()) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The phone and password are sent untrimmed, while checkInput validated the
                // trimmed values.
                map.put("username", phoneEdie.getText().toString());
                map.put("password", newPassEdit.getText().toString());
                map.put("code", code.getText().toString());
                showLoading();
                forgetPasswordPsesenter.postNewPassword(map);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, with an error toast. The phone must be
     * present and at least 11 characters, the code present, and the new password and its
     * confirmation each present and at least 6 characters. Last, the two must be equal. Passwords
     * are compared after trimming, so "abc123 " and "abc123" match.
     */
    private boolean checkInput() {
        String phone = phoneEdie.getText().toString().trim();
        if (phone == null || "".equals(phone)) {
            XToast.makeImg("请填写手机号码").errorImg().show();
            return false;
        } else {
            if (phone.length() < 11) {
                XToast.makeImg("手机号码错误").errorImg().show();
                return false;
            }
        }
        // The code is not trimmed, so a code of only spaces passes this check.
        String code1 = code.getText().toString();
        if (code1 == null || "".equals(code1)) {
            XToast.makeImg("请填写验证码").errorImg().show();
            return false;
        }
        String newpassdit = this.newPassEdit.getText().toString().trim();
        if (newpassdit == null || "".equals(newpassdit)) {
            XToast.makeImg("新密码不能为空").errorImg().show();
            return false;
        } else {
            if (newpassdit.length() < 6) {
                XToast.makeImg("新密码不小于六位数").errorImg().show();
                return false;
            }
        }
        String editText = this.newPassEdits.getText().toString().trim();
        if (editText == null || "".equals(editText)) {
            XToast.makeImg("确认新密码不能为空").errorImg().show();
            return false;
        } else {
            if (editText.length() < 6) {
                XToast.makeImg("确认新密码不小于六位数").errorImg().show();
                return false;
            }
        }
        if (!editText.equals(newpassdit)) {
            XToast.makeImg("两个密码输入不一致").errorImg().show();
            return false;
        }
        return true;
    }

    @Override
    public void getCodesuccess() {
        // The countdown starts only after the code request succeeds, so a failed request leaves
        // the button usable.
        mTime.start();
    }

    @Override
    public void updateSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls that would touch getcodeTv after the activity is
        // destroyed.
        if (mTime != null) {
            mTime.cancel();
        }
    }

    /**
     * Drives the resend button: each tick disables it and shows the seconds remaining, and
     * onFinish re-enables it and restores the send label.
     */
    class TimeCounts extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getcodeTv.setClickable(true);
            getcodeTv.setText("发送验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getcodeTv.setClickable(false);
            // Integer division floors the value, so 59500 ms remaining shows "59s". The leading
            // unary plus does not change the value.
            getcodeTv.setText(+millisUntilFinished / 1000 + "s后可重发");
        }
    }
}
