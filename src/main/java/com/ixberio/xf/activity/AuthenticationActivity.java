/*
 * Shows the screen after registration, where the user picks which kind of entry application to
 * start. Each choice opens an application screen with a roleType extra: 2 and 4 open
 * MerchantApplyActivity and 3 opens MasterEnterActivity. On creation it reads the "tiyan" intent
 * extra, which decides whether tiyan_layout is hidden and whether leaving the screen simply
 * finishes or first opens HomeActivity. It also sends the current user id to selectApplySettled
 * and fills the three label TextViews from the reply.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectApplySettledbean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class AuthenticationActivity extends HttpActivity {

    @BindView(R.id.cangjia_tv)
    TextView cangjiaTv;
    @BindView(R.id.geren_tv)
    TextView gerenTv;
    @BindView(R.id.daili_tv)
    TextView dailiTv;
    @BindView(R.id.tiyan_layout)
    ConstraintLayout tiyan_layout;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;

    //体验模式的标志
    private String tiyan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);

        addTitleName("注册成功");


        tiyan = getIntent().getStringExtra("tiyan");
        // A missing extra (null) and an empty string are treated alike; only a non-empty value
        // hides the layout.
        if (tiyan != null && !tiyan.equals("")) {
            tiyan_layout.setVisibility(View.GONE);

        }
//      查询申请进驻信息
        selectApplySettled();

    }


    @OnClick({R.id.cangjia_layout, R.id.geren_layout, R.id.daili_layout,
            R.id.tiyan_layout, R.id.title_back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cangjia_layout:
                startActivity(new Intent(this, MerchantApplyActivity.class)
                        .putExtra("roleType", 2));
                break;
            case R.id.geren_layout:
                startActivity(new Intent(this, MasterEnterActivity.class)
                        .putExtra("roleType", 3));
                break;
            case R.id.daili_layout:
                startActivity(new Intent(this, MerchantApplyActivity.class)
                        .putExtra("roleType", 4));
                break;
            // Finishing after starting HomeActivity removes this screen, so going back from the
            // home screen does not return here.
            case R.id.tiyan_layout:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.title_back_tv:
                // With the tiyan extra the screen just closes; without it HomeActivity is opened
                // first, so leaving always lands on a screen.
                if (tiyan != null && !tiyan.equals("")) {
                    finish();
                } else {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                }
                break;
        }
    }

    /*
     * 查询商铺申请进驻
     * */
    private void selectApplySettled() {


        Map<String, Object> params = new HashMap<>();
        params.put("userId",UserSp.getInstance().getUSER_ID());


        Call<SelectApplySettledbean> call = new HttpModel<>(this).netApi().selectApplySettled(params);
        call.enqueue(new Callback<SelectApplySettledbean>() {
            @Override
            public void onResponse(Call<SelectApplySettledbean> call, Response<SelectApplySettledbean> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so such replies end
                // here with no message.
                if (response.body() == null) {
                    return;
                }
                // Only code 200 fills the labels; any other code shows the server message, and the
                // "" + prefix turns a null message into the text "null" rather than throwing.
                if (response.body().getCode() == 200) {
                    SelectApplySettledbean.DataBean data = response.body().getData();
                    if(data==null){
                        return;
                    }
                    cangjiaTv.setText(data.getCompany());
                    gerenTv.setText(data.getMechanic());
                    dailiTv.setText(data.getAgent());
                } else {
                    XToast.make(""+response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<SelectApplySettledbean> call, Throwable t) {

            }
        });

    }


    @Override
    public void onBackPressed() {
        // Same rule as the title back button, so the system back key and the on-screen back behave
        // identically.
        if (tiyan != null && !tiyan.equals("")) {
            finish();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

}
