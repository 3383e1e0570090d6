/*
 * Binds a phone number to the current account in two steps through BindingPhonePresenter.
 * Requesting a code sends the phone with type 6 to bindPhoneSms. udpateStatus, the interface
 * callback for that step, starts a 60-second resend countdown and stores a status; status 0
 * reveals the password and confirm fields that isInput will then require. Submitting validates the
 * form and sends the phone, the code, an optional password and the profile and open ids held in
 * UserSp to bindPhone. updateBindPhone then saves the returned user data, closes tracked
 * activities and opens the next screen.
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
import com.ixberio.xf.bean.BindPhonebean;
import com.ixberio.xf.minterface.BindingPhoneinterface;
import com.ixberio.xf.mpresenter.BindingPhonePresenter;

import fjyj.mvp.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class BindingPhoneActivity extends HttpActivity implements BindingPhoneinterface {

    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.phoneEdie)
    EditText phoneEdie;
    @BindView(R.id.getcodeTv)
    TextView getcodeTv;
    @BindView(R.id.passwEdit)
    EditText passwEdit;
    @BindView(R.id.passwW)
    TextView passwW;
    @BindView(R.id.new_editText)
    EditText newEditText;
    @BindView(R.id.newW)
    TextView newW;

    /**
     * Holds the trimmed phone number; both the code request and the submit overwrite it.
     */
    String mphong;
    private TimeCounts mTime;
    private BindingPhonePresenter bindingPhonePresenter;
    /**
     * Stays 0 until udpateStatus sets it, and while it is 0, isInput requires a password and sends
     * it.
     */
    private int mStatus;
    String mnewPassw, mverifyPassw, mcode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        ButterKnife.bind(this);

        addTitleName("绑定手机号");

        // 60000 ms total with a 1000 ms tick interval; the resend label shows whole seconds left,
        // so 45000 ms left reads 45s.
        mTime = new TimeCounts(60000, 1000);
        bindingPhonePresenter = new BindingPhonePresenter(this);
    }

    @OnClick({R.id.binding_bt, R.id.imageView15, R.id.getcodeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.binding_bt:
                isInput();

                break;
            case R.id.imageView15:
                phoneEdie.setText("");
                break;
            case R.id.getcodeTv:
                /*
                 *  验证码
                 *  */
                Map<String, Object> params = new HashMap<>();

                mphong = phoneEdie.getText().toString().trim();
                // An entry made only of spaces trims to empty and is rejected here, before any
                // request is sent.
                if (mphong == null || mphong.equals("")) {
                    XToast.make("请填写手机号").show();
                    return;
                }
                params.put("phone", mphong);
                params.put("type", 6);
                showLoading();
                bindingPhonePresenter.bindPhoneSms(params);

                break;
        }
    }

    /*
     *判断输入
     * */
    private void isInput() {

        Map<String, Object> params = new HashMap<>();
        mphong = phoneEdie.getText().toString().trim();
        if (mphong == null || mphong.equals("")) {
            XToast.make("请填写手机号").show();
            return;
        }

        mcode = code.getText().toString().trim();
        if (mcode == null || mcode.equals("")) {
            XToast.make("请填写验证码").show();
            return;
        }

        // The password pair is checked and sent only in status 0; for any other status the request
        // carries no password key.
        if (mStatus == 0) {
            mnewPassw = passwEdit.getText().toString().trim();
            if (mnewPassw == null || mnewPassw.equals("")) {
                XToast.make("请设置登录密码").show();
                return;
            }

            // Length is counted after trimming, so " 12345 " counts as 5 characters and is
            // rejected.
            if (mnewPassw.length() < 6) {
                XToast.make("请设置至少6位数密码").show();
                return;
            }

            mverifyPassw = newEditText.getText().toString().trim();

            if (mverifyPassw == null || mverifyPassw.equals("")) {
                XToast.make("请再次输入登录密码").show();
                return;
            }
            // The confirm entry must equal the first entry exactly, and it is the copy that is
            // sent as the password.
            if (!mverifyPassw.equals(mnewPassw)) {
                XToast.make("两次密码输入不一致").show();
                return;
            }
            params.put("password", mverifyPassw);
        }

        params.put("username", mphong);
        params.put("code", mcode);
        params.put("avatarUrl", UserSp.getInstance().getHEAD_PIC_URL());

        params.put("nickname", UserSp.getInstance().getNICK_NAME());

        params.put("openid", UserSp.getInstance().getOPEN_ID());
        params.put("qqopenid", UserSp.getInstance().getQQ_OPEN_ID());


        // Type 1 marks the bind request, distinct from type 6 used for the code request.
        params.put("type", 1);


        showLoading();
        bindingPhonePresenter.bindPhone(params);

    }




    @Override
    public void udpateStatus(int status) {
        // The countdown starts when the status reply arrives, not on the tap, so getcodeTv stays
        // clickable until then.
        mTime.start();
        mStatus = status;
        if (status == 0) {
            passwEdit.setVisibility(View.VISIBLE);
            passwW.setVisibility(View.VISIBLE);
            newEditText.setVisibility(View.VISIBLE);
            newW.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void updateBindPhone(BindPhonebean.DataBean data) {



        XToast.make("绑定成功").show();

        UserSp.getInstance().setUserDate(data.getRoleType(),
                data.getToken(), data.getUserId(),
                data.getNickname(), data.getAvatarUrl(),
                data.getUsername()
        );

        // The user data is saved before the branch below, so the token, login flag and role type
        // it reads are the new values.
        ActivityLifecycleManage.getInstance().finishAll();
        // With a non-empty token and the login flag set, role type 1 clears the flag and goes to
        // AuthenticationActivity. Any other role type, or a missing token or flag, goes to
        // HomeActivity.
        if(!UserSp.getInstance().getTO_KEN().equals("")&&UserSp.getInstance().get_ISLOGIN()){
            if (UserSp.getInstance().getMY_ROLETYPE() == 1) {
                UserSp.getInstance().set_ISLOGIN(false);
                startActivity(new Intent(BindingPhoneActivity.this, AuthenticationActivity.class));
            } else {


                startActivity(new Intent(BindingPhoneActivity.this, HomeActivity.class));
            }

        }else {
            startActivity(new Intent(BindingPhoneActivity.this, HomeActivity.class));
        }

    }


    class TimeCounts extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          例如: countDownInterval =1000 ; 表示每秒 调用一次 onTick()
         */
        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button unclickable and shows whole seconds by integer division,
            // for example 42500 ms becomes 42.
            getcodeTv.setClickable(false);
            getcodeTv.setText(millisUntilFinished / 1000 + "s后可重发");
        }

        @Override
        public void onFinish() {
            // The button becomes usable again only when the full countdown ends.
            getcodeTv.setClickable(true);
            getcodeTv.setText("发送验证码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to this activity's views after it is
        // destroyed.
        if (mTime != null) {
            mTime.cancel();
        }
    }
}
