/*
 * Runs a screen for withdrawing balance to a WeChat account. On create it loads the balance and
 * pay-password flag through ExtractPresenter, whose result comes back in updateSelectBank, and, if
 * WeChat is installed, it sends an authorisation request. The authorisation result arrives later
 * as a WxExtractbean event over EventBus and supplies openid and name. Submitting needs the
 * pay-password flag, a non-empty openid and a non-empty amount; it then opens a PayPasswordView
 * bottom sheet, whose topaswString callback hands the entered password to cashSave for the
 * withdrawal request.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectBankbean;
import com.ixberio.xf.bean.WxExtractbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.PayPasswordView;
import com.ixberio.xf.minterface.Extractinterface;
import com.ixberio.xf.mpresenter.ExtractPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class WxExtractActivity extends HttpActivity implements Extractinterface, PayPasswordView.inputPasswordinterface {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.authorization)
    TextView authorization;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.yes_money)
    TextView yesMoney;
    /**
     * Public static flag set true in onCreate and false in onDestroy, so it reads true between the
     * two.
     */
    public static boolean IS_WXEXTRACT = false;
    /**
     * Filled only by Event; while empty, submitting shows the re-authorise toast instead of asking
     * for the password.
     */
    private String openid = "";
    /**
     * Withdrawable balance as text, copied into the amount field by the all button.
     */
    private String mMoney = "";
    private ExtractPresenter extractPresenter;
    /**
     * False until updateSelectBank runs; while false, submitting opens SettingPaypaswActivity
     * instead.
     */
    private boolean isPayPassword;
    /**
     * Amount captured at submit time and read later by cashSave, after the password has been
     * entered.
     */
    private String money = "";
    PayPasswordView payPasswordView;
    BottomSheetDialog bottomSheetDialog;
    private String name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_extract);
        ButterKnife.bind(this);
        addTitleName("      提现");
        titleFunTv.setText("提现记录");
        IS_WXEXTRACT = true;
        // Registration is what lets Event receive the WeChat authorisation result; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        extractPresenter = new ExtractPresenter(this);
        // onResume issues this same request again, so a first start sends it twice.
        extractPresenter.selectBank();
        //判断是否安装微信
        if (BaseApp.getWxApi().isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            BaseApp.getWxApi().sendReq(req);
            //转到微信界面
        } else {
            //没有安装微信的处理方法。
            XToast.makeImg("您还未安装微信客户端").show();
            // Without WeChat no openid can be obtained, so the screen closes at once.
            dismissLoading();
            finish();

        }

    }

    //通过EventBus获取openid,和微信信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WxExtractbean extractbean) {
        dismissLoading();
        // An event with an empty openid leaves the earlier openid and name unchanged, though
        // loading is still dismissed.
        if (extractbean != null && !extractbean.getOpenid().equals("")) {
            openid = extractbean.getOpenid();
            name = extractbean.getName();
            accountTv.setText(extractbean.getName());

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (extractPresenter != null) {
            // Reloads on every return to the screen, so coming back from SettingPaypaswActivity
            // refreshes isPayPassword.
            extractPresenter.selectBank();
        }
    }

    @OnClick({R.id.authorization, R.id.title_fun_tv, R.id.account_layout, R.id.all_tiqy_bt, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authorization:
                // Same request as in onCreate, letting the user retry authorisation.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                BaseApp.getWxApi().sendReq(req);
                break;
            case R.id.title_fun_tv:
                startActivity(new Intent(this, ExtractRecordActivity.class));
                break;
            case R.id.account_layout:
                break;
            case R.id.all_tiqy_bt:
                // Before updateSelectBank has run, mMoney is empty and this clears the field.
                moneyEdit.setText(mMoney);
                break;
            case R.id.put_in:
                if (isPayPassword) {
                    if (!openid.equals("")) {
                        money = moneyEdit.getText().toString().trim();
                        // Trimming first means an amount of only spaces is rejected like an empty
                        // one.
                        if (money == null | money.equals("")) {
                            XToast.make("请输入提现金额").show();
                            return;
                        }
                        openPayPasswordDialog();
                    } else {
                        XToast.make("授权失败，请重新授权").show();
                    }
                } else {
                    // After the user sets a password, onResume reloads the flag.
                    startActivity(new Intent(this, SettingPaypaswActivity.class));
                }


                break;
        }
    }

    private void openPayPasswordDialog() {
        // This activity is passed as the password callback, so topaswString leads to cashSave.
        payPasswordView = new PayPasswordView(this, this);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        // Touching outside closes the sheet without submitting anything.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }


    private void cashSave(String payPassword) {
        // The sheet closes before the request, whatever the outcome.
        bottomSheetDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("openid", openid);
        // accountId 0 and type 1 are sent as fixed values with each request.
        map.put("accountId", 0);
        map.put("name", name);
        map.put("type", 1);
        map.put("payPassword", payPassword);
        // The instance is discarded; only its constructor runs before the static netApi() call.
        new HttpModel<>(this);
        HttpModel.netApi().cashSave(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                // On code 200 the amount field is cleared and the balance reloaded. Any other code
                // shows the server message. A network failure or a missing body shows a failure
                // message.
                if (response.body() == null) {
                    XToast.make("提交失败").show();
                } else if (response.body().getCode() == 200) {
                    XToast.make("提交成功").show();
                    moneyEdit.setText("");
                    extractPresenter.selectBank();
                } else {
                    // String concatenation turns a null message into the text "null" rather than
                    // failing.
                    XToast.make("" + response.body().getMsg()).show();
                }

            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable throwable) {
                XToast.make("提交失败").show();
            }
        });
    }


    @Override
    public void updateSelectBank(SelectBankbean.DataBean dataBean) {
        isPayPassword = dataBean.isIsPayPassword();
        // Stored as text for the all button.
        mMoney = "" + dataBean.getMoney();
        yesMoney.setText("可提现金额￥" + dataBean.getMoney());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared after unregistering, so the flag drops as the screen is destroyed.
        IS_WXEXTRACT = false;
    }

    @Override
    public void topaswString(String paswString) {
        // PayPasswordView delivers the entered password here.
        cashSave(paswString);
    }
}
