/*
 * Shows why an entry application was rejected and lets the user resubmit. Tapping the reason text
 * first calls updateCheckFalse with the user token. Only on a 200 code does it go on to
 * selectApplySettled, which reads the current application status, opens the matching screen and
 * then finishes this one. The loading indicator shown on tap is dismissed when either request
 * returns no body or fails on the network.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectApplySettledbean;
import com.ixberio.xf.bean.XiaofengNodatebean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class ApplyDefeatedActivity extends HttpActivity {

    /**
     * The view with id imag is both the reason display and the click target that starts the
     * resubmit chain.
     */
    @BindView(R.id.imag)
    TextView content;
    private String reason;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_defeated);
        ButterKnife.bind(this);
        addTitleName("入驻申请");
        // Reason passed by the caller; when it is absent, the layout's own text stays.
        reason=getIntent().getStringExtra("reason");
        if(reason!=null){
            content.setText(reason);
        }
    }

    /**
     * The second request starts only from the first one's success branch, so the status is read
     * after the server has accepted the update.
     */
    @OnClick(R.id.imag)
    public void onViewClicked() {
        //告知后台,改变字段
        showLoading();
        new HttpModel(this);
        HttpModel.netApi().updateCheckFalse(UserSp.getInstance().getTO_KEN())
                .enqueue(new Callback<XiaofengNodatebean>() {
                    @Override
                    public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                        // A missing body ends the chain with the HTTP message; a body with any
                        // other code shows the server message and sends no second request.
                        if (response.body() == null) {
                            dismissLoading();
                            XToast.make(""+response.message()).show();
                        } else if (response.body().getCode() == 200) {
                            selectApplySettled();
                        } else {
                            XToast.make(""+response.body().getMsg()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                        dismissLoading();
                        XToast.make("网络连接失败").show();
                    }
                });
    }
    private void selectApplySettled() {
        Map<String, Object> map = new HashMap<>();
        // The status is looked up by the stored user id, not by the token.
        map.put("userId", UserSp.getInstance().getUSER_ID());
        new HttpModel(this);
        HttpModel.netApi().selectApplySettled(map).enqueue(new Callback<SelectApplySettledbean>() {
            @Override
            public void onResponse(Call<SelectApplySettledbean> call, Response<SelectApplySettledbean> response) {
                if (response.body() == null) {
                    dismissLoading();
                    XToast.make(""+response.message()).show();
                } else if (response.body().getCode() == 200) {
                    SelectApplySettledbean.DataBean DataBean = response.body().getData();
                    // Null data returns before any navigation, so this screen stays open.
                    if(DataBean==null){
                        return;
                    }
                    // Status 1 reopens the application form with the phone from the record, and
                    // status 2 opens the success screen. Statuses 4 and 5 open authentication with
                    // tiyan "0" for role type 1, and the success screen for other roles.
                    switch (DataBean.getCheckStatus()) {
                        case 1:
                            startActivity(new Intent(ApplyDefeatedActivity.this, RuzhuShenqingActivity.class).putExtra("phone",DataBean.getPhone()));
                            break;
                        case 2:
                            startActivity(new Intent(ApplyDefeatedActivity.this, EnterSucceedActivity.class));
                            break;
                        case 4:
                            if (DataBean.getRoleType() == 1) {
                                Intent intent = new Intent(ApplyDefeatedActivity.this, AuthenticationActivity.class);
                                intent.putExtra("tiyan", "0");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(ApplyDefeatedActivity.this, EnterSucceedActivity.class));
                            }
                            break;
                        case 5:
                            if (DataBean.getRoleType() ==1) {
                                Intent intent = new Intent(ApplyDefeatedActivity.this, AuthenticationActivity.class);
                                intent.putExtra("tiyan", "0");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(ApplyDefeatedActivity.this, EnterSucceedActivity.class));
                            }
                            break;
                    }
                    // Runs for every non-null data result, including statuses the switch does not
                    // handle, so this screen closes even when no new screen was opened.
                    finish();
                } else {
                    XToast.make(""+response.body().getMsg()).show();
                }
            }
            @Override
            public void onFailure(Call<SelectApplySettledbean> call, Throwable t) {
                dismissLoading();
                XToast.make("网络连接失败").show();
            }
        });

    }
}
