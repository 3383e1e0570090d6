/*
 * Shows one text page picked by the "title" intent extra, which also becomes the screen title.
 * onCreate sends an asynchronous system-settings request through HttpModel's Retrofit API. When a
 * body arrives with code 200, the callback switches on title. "VIP说明" puts the VIP HTML into the
 * WebView and hides the TextView. "平台协议" shows the login agreement as formatted HTML in the
 * TextView and hides the WebView. Any other title changes neither view. Error bodies and network
 * failures are shown as toasts.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.bean.SelectSystemSettingbean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class PactActivity extends HttpActivity {
    @BindView(R.id.imag)
    TextView content;
    @BindView(R.id.webView)
    WebView webView;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pact);
        ButterKnife.bind(this);
        // The title must match one of the case labels in onResponse exactly, or no content is
        // shown.
        title = getIntent().getStringExtra("title");
        addTitleName(title);
        //加载成功  显示数据
        selectSystemSetting();

    }

    private void selectSystemSetting() {
        HttpModel httpModel = new HttpModel(this);
        // The request runs in the background, and the callbacks use the bound views, so binding
        // must happen before this call.
        httpModel.netApi().selectSystemSetting().enqueue(new Callback<SelectSystemSettingbean>() {
            @Override
            public void onResponse(Call<SelectSystemSettingbean> call, Response<SelectSystemSettingbean> response) {
                // Retrofit gives a null body for non-success HTTP responses, so only the HTTP
                // status message can be shown.
                if (response.body() == null) {
                    XToast.make(""+response.message()).show();
                    return;
                }
                // A successful response can still carry an application error code; anything but
                // 200 shows the server's msg instead of content.
                if (response.body().getCode()==200) {
                    switch (title) {
                        case "VIP说明":
                            webView.setVisibility(View.VISIBLE);
                            content.setVisibility(View.GONE);
                            String data = response.body().getData().getVip_content();
                            WebSettings settings = webView.getSettings();
                            settings.setJavaScriptEnabled(true); // 支持js
                            settings.setBlockNetworkImage(false);// 解决图片不显示
                            settings.setBuiltInZoomControls(true);// 启用内置缩放控件
                            settings.setSupportZoom(false);// 不支持缩放
                            // The literal "<img" is treated as a regex, so "<img src=a>" becomes
                            // "<img style='width:100%' src=a>" for every image tag.
                            data = data.replaceAll("<img", "<img style='width:100%'"); //解决图片大小不合页面问题
                            // With a null base URL, relative links and image paths in the HTML
                            // have no base to resolve against.
                            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                            break;
                        case "平台协议":
                            webView.setVisibility(View.GONE);
                            content.setVisibility(View.VISIBLE);
                            content.setText(Html.fromHtml(response.body().getData().getLogin_agreement()));
                            break;
                    }
                }else {
                    XToast.make(""+response.body().getMsg()).show();
                }

            }

            @Override
            public void onFailure(Call<SelectSystemSettingbean> call, Throwable t) {
                // Called for network or conversion errors, when there is no response at all.
                XToast.make(""+t.getMessage()).show();
            }
        });
    }

}
