package com.ixberio.xf.activity;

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

/**
 * Changes the payment password through two rounds of entry in the same cell box: the current
 * password, then the new one.
 */
public class UpdatePaypaswActivity extends HttpActivity {
    @BindView(R.id.payPwdEditText)
    PayPwdEditText payPwdEditText;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.put_in)
    TextView putIn;
    private String pasw = "";
    private String jPasw = "";
    private String newPasw = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_paypasw);
        ButterKnife.bind(this);
        addTitleName("修改支付密码");
        // The 6 sets the number of cells, matching the length check in Putin.
        payPwdEditText.initStyle(R.color.transparent, 6, 5.0F, R.color.transparent, R.color.black, 20, R.drawable.et_pay_bg, R.drawable.et_pay_bg);
    }


    @OnClick(R.id.put_in)
    public void onViewClicked() {
        Putin(putIn);
    }


    private void Putin(TextView tx) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        // The keyboard is hidden while the input method is active; the entry is read either way.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(tx.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        pasw = payPwdEditText.getPwdText();
        if (pasw.length() < 6) {
            XToast.make("支付密码为六位数").show();
            return;
        }
        // An empty jPasw means this is the first round, the current password. The entry is
        // stored, the box is cleared, and the user is asked for the new one. The second round
        // keeps the entry as newPasw and submits.
        if (jPasw.equals("")) {
            jPasw = pasw;
            payPwdEditText.clearText();
            content.setText("请输入新的支付密码");
            return;
        } else {
            newPasw = pasw;
            payPwdEditText.clearText();
            tosetPayPwd();
        }

    }

    private void tosetPayPwd() {

        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("newPassword", newPasw);
        // The first entry (jPasw) is sent as oldPassword and the second as newPassword.
        map.put("oldPassword", jPasw);
        new HttpModel(this).netApi().updatePayPwd(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                dismissLoading();
                XiaofengNodatebean body = response.body();
                if (body != null && body.getCode() == 200) {
                    XToast.make("修改成功").show();
                    finish();
                } else {
                    // After a rejected change all three values reset, so the next tap starts again
                    // from the first round.
                    pasw = "";
                    jPasw = "";
                    newPasw = "";
                    addTitleName("修改支付密码");
                    content.setText("请输入支付密码");
                    XToast.make((body != null ? body.getMsg() : response.message())+"").show();
                }

            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                // Only the loading state is cleared here. jPasw stays set, so the next valid tap
                // submits straight away.
                dismissLoading();
            }
        });

    }
}
