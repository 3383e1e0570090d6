/*
 * Menu screen for the payment password. One row opens the change-password screen. The other opens
 * the password-setting screen, passing a title extra for the forgotten-password case.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;

public class PayPaswAdminActivity extends HttpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pasw_admin);
        ButterKnife.bind(this);
        addTitleName("支付密码管理");
    }

    @OnClick({R.id.correct_password_layout, R.id.change_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.correct_password_layout:
                startActivity(new Intent(this,UpdatePaypaswActivity.class));
                break;
            case R.id.change_phone_layout:
                // The extra key "titlt" must match the key that SettingPaypaswActivity reads, or
                // it will not get this title.
                startActivity(new Intent(this,SettingPaypaswActivity.class)
                        .putExtra("titlt","忘记支付密码"));
                break;
        }
    }
}
