/*
 * Collects a six-character payment password twice and, when both entries match, sends it to the
 * setPayPwd endpoint. The request also carries the code passed in by the starting intent and the
 * stored user name. The first accepted entry is saved in newPasw and the field is cleared for
 * confirmation, and later taps compare against it. The reply arrives asynchronously: a body with
 * code 200 closes the screen, and anything else shows the server or HTTP message.
 */
package com.ixberio.xf.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.PayPwdEditText;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class AffirmPaypaswActivity extends HttpActivity {

    @BindView(R.id.payPwdEditText)
    PayPwdEditText payPwdEditText;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.put_in)
    TextView putIn;
    /**
     * pasw holds the latest entry and newPasw the first accepted one; an empty newPasw means the
     * confirmation step has not started.
     */
    private String pasw = "";
    private String newPasw = "";
    /**
     * Taken from the starting intent's extra; getStringExtra returns null when the extra is
     * absent.
     */
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_paypasw);
        ButterKnife.bind(this);
        addTitleName("设置支付密码");
        code = getIntent().getStringExtra("code");
        payPwdEditText.initStyle(R.color.transparent, 6, 5, R.color.transparent, R.color.black
                , 20, R.drawable.et_pay_bg, R.drawable.et_pay_bg);
    }

    @OnClick(R.id.put_in)
    public void onViewClicked() {
        Putin(putIn);
    }

    private void Putin(TextView textView) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden while the input method is active; the entry is read either way.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        }
        pasw = payPwdEditText.getPwdText();
        // Only the length is checked here, so any entry shorter than six is rejected before either
        // step.
        if (pasw.length() < 6) {
            XToast.make("支付密码为六位数").show();
            return;
        }
        //输入正确
        if (newPasw.equals("")) {
            newPasw = pasw;
            payPwdEditText.clearText();
            content.setText("请再次确认您的支付密码");
        } else {
            // A mismatch clears the field but keeps newPasw, so the user retries the confirmation
            // rather than starting over: first 123456, then 123465, asks again for 123456.
            if (newPasw.equals(pasw)) {
                tosetPayPwd();
            } else {
                XToast.make("两次密码输入不一致").show();
                payPwdEditText.clearText();
            }
        }
    }

    //设置支付密码
    private void tosetPayPwd() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("payPwd", newPasw);
        map.put("code", code);
        map.put("phone", UserSp.getInstance().getKEY_USER_NAME());
        // The token goes as a separate argument and the rest in the body map; the callback runs
        // after the request completes.
        new HttpModel(this).netApi().setPayPwd(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                dismissLoading();
                // A null body falls back to the HTTP status message in the else branch.
                if (response.body() != null && response.body().getCode() == 200) {
                    XToast.make("设置完成").show();
                    finish();
                } else {
                    XToast.make("" + (response.body() != null ? response.body().getMsg() : response.message())).show();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                dismissLoading();
                XToast.make("网络连接失败，请重试").show();
            }
        });
    }

}
