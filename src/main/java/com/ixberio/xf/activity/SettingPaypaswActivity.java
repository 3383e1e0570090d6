/*
 * Collects an SMS verification code before the payment password is set. On create it shows the
 * saved user name as the phone number and uses the "titlt" extra as the title when one is given.
 * Tapping get_code asks the presenter to send a code, and its getCodesuccess callback starts a
 * 60-second countdown that locks the button. Tapping put_in passes the trimmed code to
 * AffirmPaypaswActivity, and onDestroy cancels the timer.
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
import com.ixberio.xf.mpresenter.AlterCodepresenter;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

/*
 *设置支付密码
 */
public class SettingPaypaswActivity extends HttpActivity implements AlterCodeinterface {

    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.get_code)
    TextView getCode;
    private AlterCodepresenter alterCodepresenter;

    private String mPhone = "";
    private TimeCounts mTime;
    private String titlt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_paypasw);
        ButterKnife.bind(this);
        addTitleName("设置支付密码");
        // 60000 ms in total with a tick every 1000 ms, so the label counts down about once per
        // second before onFinish restores the button.
        mTime = new TimeCounts(60000, 1000);
        mPhone = UserSp.getInstance().getKEY_USER_NAME();
        // A null or empty extra keeps the default title set just above.
        titlt = getIntent().getStringExtra("titlt");
        if (titlt != null && !titlt.equals("")) {
            addTitleName(titlt);
        }
        phoneTv.setText(mPhone);

        alterCodepresenter = new AlterCodepresenter(this);
    }

    @OnClick({R.id.get_code, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                showLoading();
                //获取验证码
                Map<String, Object> map = new HashMap<>();
                map.put("phone", mPhone);
                map.put("type", 5);
                alterCodepresenter.getCode(map);
                break;
            case R.id.put_in:
                // Input made only of spaces trims to "" and is rejected by the check below.
                String code = codeEdit.getText().toString().trim();
                if (code == null || code.equals("")) {
                    XToast.make("验证码不能为空").show();
                    return;
                }
                // The code is not checked here; the next screen receives it as the "code" extra.
                startActivity(new Intent(this, AffirmPaypaswActivity.class).putExtra("code", code));
                break;
            default:
                break;
        }
    }

    /**
     * The countdown starts only after the presenter reports success, so a failed request leaves
     * the button clickable.
     */
    @Override
    public void getCodesuccess() {
        //获取验证码成功
        mTime.start();
    }

    /**
     * It is an inner class so its callbacks can reach the getCode view of the enclosing activity.
     */
    class TimeCounts extends CountDownTimer {
        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setClickable(false);
            // Integer division drops the fraction, for example 59500 ms shows "59s后可重发".
            getCode.setText((millisUntilFinished / 1000) + "s后可重发");

        }

        @Override
        public void onFinish() {
            getCode.setClickable(true);
            getCode.setText("发送验证码");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching getCode after the activity is destroyed.
        if (mTime != null) {
            mTime.cancel();
        }
    }
}
