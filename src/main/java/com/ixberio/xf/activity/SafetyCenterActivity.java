/*
 * Account-and-security screen with two entries. Changing the login password always opens the
 * update screen. The pay-password entry first checks the stored pay password, then opens either
 * the setup screen or the management screen.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;

public class SafetyCenterActivity extends HttpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_center);
        // Binding here is what attaches the @OnClick listeners below; without it neither entry
        // reacts.
        ButterKnife.bind(this);
        addTitleName("账号与安全");
    }

    @OnClick({R.id.correct_password_layout, R.id.pay_code_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.correct_password_layout://修改登录密码
                    startActivity(new Intent(SafetyCenterActivity.this,UpdateLoginPasswActivity.class));

                break;
            case R.id.pay_code_layout://修改支付密码
                // A null or empty stored pay password means none has been set yet, so the user is
                // sent to create one; any other value leads to the management screen.
                if(UserSp.getInstance().getPay_password()==null||UserSp.getInstance().getPay_password().equals("")){
                    startActivity(new Intent(SafetyCenterActivity.this,SettingPaypaswActivity.class));
                }else {
                    startActivity(new Intent(SafetyCenterActivity.this,PayPaswAdminActivity.class));
                }
                break;
        }
    }
}
