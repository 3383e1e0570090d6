/*
 * Drives the phone-number login screen: the user types a phone number, requests an SMS code, then
 * submits number and code for a quick login. Click handling validates input and passes parameter
 * maps to AlterCodepresenter and QuickLoginPresenter, which report back through getCodesuccess and
 * updateQuickLogin. A successful code request starts a 60-second countdown that locks the resend
 * button. A successful login either opens registration for an unknown number or stores the session
 * in UserSp, registers push and routes onward. WeChat authorisation results come back as EventBus
 * events.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.QuickLoginbean;
import com.ixberio.xf.bean.WxExtractbean;
import com.ixberio.xf.minterface.AlterCodeinterface;
import com.ixberio.xf.minterface.QuickLogininterface;
import com.ixberio.xf.mpresenter.AlterCodepresenter;
import com.ixberio.xf.mpresenter.QuickLoginPresenter;
import com.ixberio.xf.myUtil.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import fjyj.mvp.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.XToast;

/**
 * Both presenters are built with this activity as their callback, so the two interface methods
 * below are where their results land.
 */
public class PhoneLoginActivity extends HttpActivity implements QuickLogininterface, AlterCodeinterface {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.phoneEdie)
    EditText phoneEdie;
    @BindView(R.id.getcodeTv)
    TextView getcodeTv;
    /**
     * Created once in onCreate but started only from getCodesuccess, so the resend lock begins
     * only after the server has accepted the code request.
     */
    private TimeCounts mTime;

    private QuickLoginPresenter quickLoginPresenter;
    private AlterCodepresenter alterCodepresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Binding must come before the next lines, because titleFunTv and the other injected views
        // are still null until it runs.
        ButterKnife.bind(this);
        // Registration here is undone in onDestroy; without it Event below would never receive
        // WeChat results.
        EventBus.getDefault().register(this);
        addTitleName("登录");
        titleFunTv.setText("注册");

        // 60000 ms total with a 1000 ms step gives roughly one onTick per second for a minute.
        mTime = new TimeCounts(60000, 1000);

        quickLoginPresenter = new QuickLoginPresenter(this);
        alterCodepresenter = new AlterCodepresenter(this);
    }


    /**
     * One handler serves every listed view, choosing the action by view id; the back arrow goes to
     * the separate no-argument overload instead.
     */
    @OnClick({R.id.title_fun_tv, R.id.getcodeTv, R.id.login_bt, R.id.account_pasw_login, R.id.wx_login, R.id.qq_login, R.id.pact_xy_tv, R.id.textView64})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv://注册
                startActivity(new Intent(PhoneLoginActivity.this, RegisterAccountActivity.class));
                break;
            case R.id.getcodeTv://获取验证码
                // An empty field shows a prompt and sends nothing.
                if (phoneEdie.getText().toString() != null && !"".equals(phoneEdie.getText().toString())) {

                    // Only a length below 11 is rejected, so "1380013800" (10 characters) fails
                    // while any 11 or more characters pass; the length is measured before
                    // trimming, while the value sent is trimmed.
                    if (phoneEdie.getText().toString().length() < 11) {
                        XToast.makeImg("手机号码错误").errorImg().show();
                        return;
                    }

                    showLoading();
                    Map map = new HashMap();
                    map.put("phone", phoneEdie.getText().toString().trim());
                    // The request always carries type 3 alongside the trimmed phone number.
                    map.put("type", 3);
                    alterCodepresenter.getCode(map);
                } else {
                    XToast.makeImg("请填写手机号码").errorImg().show();
                    return;
                }

                break;
            case R.id.login_bt://登录
                if (phoneEdie.getText().toString() != null && !"".equals(phoneEdie.getText().toString())) {

                    if (phoneEdie.getText().toString().length() < 11) {
                        XToast.makeImg("手机号码错误").errorImg().show();
                        return;
                    }

                    // Login needs both a phone number that passes the same checks as above and a
                    // non-empty code before QuickLoginPresenter is called.
                    if (code.getText().toString() != null && !"".equals(code.getText().toString())) {

                        Map map = new HashMap();
                        map.put("phone", phoneEdie.getText().toString().trim());
                        map.put("code", code.getText().toString().trim());

                        showLoading();
                        quickLoginPresenter.quickLogin(map);
                    } else {
                        XToast.makeImg("请填写验证码").errorImg().show();
                        return;
                    }


                } else {
                    XToast.makeImg("请填写手机号码").errorImg().show();
                    return;
                }


                break;
            case R.id.account_pasw_login://账号登录
                startActivity(new Intent(PhoneLoginActivity.this, AccountPasswLoginActivity.class));
                break;
            case R.id.wx_login://微信登录
                // Without the WeChat client installed only a toast is shown and no request is
                // sent.
                if (!BaseApp.getWxApi().isWXAppInstalled()) {
                    XToast.makeImg("您还未安装微信客户端").show();
                } else {
                    // send oauth request
                    final SendAuth.Req req = new SendAuth.Req();
                    // The result of this request does not come back here directly; it arrives
                    // later as a WxExtractbean through Event.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    BaseApp.getWxApi().sendReq(req);
                }
                break;
            case R.id.qq_login://qq登录
                startActivity(new Intent(PhoneLoginActivity.this, QQLoginActivity.class));
                break;
            case R.id.pact_xy_tv:
                // Both the agreement text and textView64 open PactActivity with the same title
                // extra.
                startActivity(new Intent(PhoneLoginActivity.this, PactActivity.class).putExtra("title", "平台协议"));
                break;
            case R.id.textView64:
                startActivity(new Intent(PhoneLoginActivity.this, PactActivity.class).putExtra("title", "平台协议"));
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the loading dialog and shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WxExtractbean o) {
        dismissLoading();
        // Only an openid equal to this exact marker string counts as a failure; any other bean
        // just closes the loading dialog.
        if (o != null && (o.getOpenid()).equals("授权错误")) {
            XToast.make("授权失败，请重新点击登录").show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example after leaving for the WeChat client, clears any
        // loading dialog still shown.
        dismissLoading();
    }

    @Override
    public void getCodesuccess() {//获取验证码成功
        mTime.start();
    }

    @Override
    public void updateQuickLogin(final QuickLoginbean.DataBean bean) {//快捷登录成功返回
        // A register_status of 0 sends the user to RegisterAccountActivity with the entered phone
        // number pre-filled instead of logging in.
        if (bean.getRegister_status() == 0) {//未注册
            startActivity(new Intent(PhoneLoginActivity.this, RegisterAccountActivity.class).putExtra("phone", phoneEdie.getText().toString().trim()));
        } else {
            XToast.make("登录成功").show();

            // The session is saved before finishAll and push registration, since the push callback
            // and the routing below read the token back from UserSp.
            UserSp.getInstance().setUserDate(bean.getRoleType(), bean.getToken(), bean.getUserId(), bean.getNickname(), bean.getAvatarUrl(), bean.getUsername());
            ActivityLifecycleManage.getInstance().finishAll();

            final PushAgent mPushAgent = PushAgent.getInstance(this);
            // The callback runs later; by then the token saved above is read again, and an empty
            // token skips alias binding.
            mPushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String s) {
                    if (UserSp.getInstance().getTO_KEN().equals("")) {
                        return;
                    }
                    // The alias is the token passed through Utils.StrToMD5, under the alias type
                    // "XIAOFENG".
                    mPushAgent.setAlias(Utils.StrToMD5(UserSp.getInstance().getTO_KEN()), "XIAOFENG", new UTrack.ICallBack() {//绑定别名
                        @Override
                        public void onMessage(boolean b, String s) {

                        }
                    });
                }

                @Override
                public void onFailure(String s, String s1) {
                    Log.e("ContentValues", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                }
            });

            // A non-empty token with the login flag set decides the route: role type 1 clears the
            // flag and goes to AuthenticationActivity, any other role goes home, and a missing
            // token or flag also goes home.
            if (!UserSp.getInstance().getTO_KEN().equals("") && UserSp.getInstance().get_ISLOGIN()) {
                if (UserSp.getInstance().getMY_ROLETYPE() == 1) {
                    UserSp.getInstance().set_ISLOGIN(false);
                    startActivity(new Intent(PhoneLoginActivity.this, AuthenticationActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
                }
            } else {
                startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
            }
        }

    }

    /**
     * Inner class so its callbacks can reach getcodeTv directly.
     */
    class TimeCounts extends CountDownTimer {

        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the button only when the full minute has run out.
            getcodeTv.setClickable(true);
            getcodeTv.setText("发送验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            getcodeTv.setClickable(false);
            // Integer division floors the remaining time, e.g. 59400 ms shows 59 and 900 ms shows
            // 0.
            getcodeTv.setText((millisUntilFinished / 1000) + "s后可重发");
        }
    }


    @OnClick(R.id.title_back_tv)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTime != null) {
            // Cancelling stops pending ticks from updating getcodeTv after the activity is gone.
            mTime.cancel();
        }
        //注销eventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityLifecycleManage.getInstance().finishAll();
        startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
    }


}
