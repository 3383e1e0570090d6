/*
 * Shows the about-us screen. It binds the views, sets the title and writes the local app version
 * into versionsTv, then asks the server for system settings through Retrofit. The call is
 * asynchronous, so at first only the version label is filled. When onResponse runs with code 200,
 * the logo, about text, company name, website and service phone are filled in. Any other code
 * shows the server message as a toast instead.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.bean.SelectSystemSettingbean;
import com.ixberio.xf.myUtil.AppInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

/**
 * 关于我们
 */
public class AboutUsActivity extends HttpActivity {

    @BindView(R.id.logo_img)
    ImageView logoImg;
    @BindView(R.id.versions_tv)
    TextView versionsTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.internet)
    TextView internet;
    @BindView(R.id.custom_phone)
    TextView customPhone;
    @BindView(R.id.company_tv)
    TextView companyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        addTitleName("关于我们");
        // The version name from AppInfoUtil gets a "V" prefix, so a version name of 1.2.0 shows as
        // "当前版本：V1.2.0".
        versionsTv.setText("当前版本：V" + AppInfoUtil.versionName(this));

        // This must run after ButterKnife.bind, because the callback writes into the bound view
        // fields.
        selectSystemSetting();


    }

    private void selectSystemSetting() {
        Call<SelectSystemSettingbean> call = new HttpModel<SelectSystemSettingbean>(this).netApi().selectSystemSetting();
        call.enqueue(new Callback<SelectSystemSettingbean>() {
            @Override
            public void onResponse(Call<SelectSystemSettingbean> call, Response<SelectSystemSettingbean> response) {
                // With no body there is nothing to show, so the views keep whatever the layout
                // gave them.
                if (response.body() == null) {
                    return;
                }
                // Only code 200 counts as success; any other code falls through to the toast
                // branch.
                if (response.body().getCode() == 200) {
                    SelectSystemSettingbean.DataBean dataBean = response.body().getData();
                    if (dataBean == null) {
                        return;
                    }
                    // Glide is scoped to this activity and loads the logo URL from the settings
                    // into logoImg.
                    Glide.with(AboutUsActivity.this).load(dataBean.getPlatform_logo()).into(logoImg);
                    content.setText(dataBean.getAbout_content());
                    companyTv.setText(dataBean.getCompany_name());
                    internet.setText("官方网址:" + dataBean.getInternet());
                    customPhone.setText("客服电话:" + dataBean.getCustom_phone());
                } else {
                    // Prefixing an empty string turns a null message into the text "null" instead
                    // of passing null to the toast.
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            // On a network failure nothing changes on screen.
            @Override
            public void onFailure(Call<SelectSystemSettingbean> call, Throwable t) {

            }
        });
    }
}
