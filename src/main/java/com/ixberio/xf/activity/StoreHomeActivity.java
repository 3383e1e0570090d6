/*
 * Hosts a store's web page in a WebView and bridges it to native screens. prepare picks the url
 * from the intent: the passed url for the signed-in user's own store, otherwise a store page built
 * from storeId and the user's token; onCreate configures the WebView and loads it. Same-host links
 * stay in the WebView, others go to outside apps, and the page can call back through the vitamio
 * interface to open news, goods or store-management screens. The search button pushes the typed
 * text into the page's queryGood function, and the QR button opens a dialog leading to
 * ShopQrcodeActivity.
 */
package com.ixberio.xf.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RongYunRegisterbean;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreHomeActivity extends HttpActivity {

    @BindView(R.id.article_web_view)
    WebView articleWebView;
    private String title;
    private String url;
    @BindView(R.id.et_search)
    EditText etSearch;

    public Handler handler = new Handler();
    /**
     * Id of the store to show; -1 when the intent carries no storeId extra.
     */
    private int storeId;

    @Override
    protected void prepare() {
        super.prepare();
        title = getIntent().getStringExtra("title");
        storeId = getIntent().getIntExtra("storeId",-1);
        // A storeId equal to the user's id means the user's own store, so the caller's url is
        // used; any other store gets the generated page with token and userId in its query.
        if (UserSp.getInstance().getUSER_ID() == storeId){
            url = getIntent().getStringExtra("url");
        }else {
            url = "https://h5.store-app.example/store.html?id=" + storeId + "&token=" + UserSp.getInstance().getTO_KEN() + "&userId=" + UserSp.getInstance().getUSER_ID();
        }
    }

    /**
     * Packs the three extras prepare reads; url only takes effect when storeId is the current
     * user's own id.
     */
    public static void startToThis(Context context, String title, String url, int storeId){
        Intent intent = new Intent(context, StoreHomeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_home);
        ButterKnife.bind(this);

        // The loading indicator stays up until onProgressChanged below reports 100.
        showLoading();
        // WebView加载web资源
        // 设置是否启用了DOM的存储API。
        articleWebView.getSettings().setDomStorageEnabled(true);
        // 设置是否在WebView中启用JavaScript。
        articleWebView.getSettings().setJavaScriptEnabled(true);
        // 允许JavaScript在无用户操作的情况下打开新窗口window.open()。
        articleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置此WebView是否支持缩放。
        articleWebView.getSettings().setSupportZoom(true);
        // Built-in zoom is enabled while its on-screen controls are hidden, leaving pinch zoom
        // only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 设置WebView是否使用其内置的缩放机制。
            articleWebView.getSettings().setBuiltInZoomControls(true);
            //获取或设置缩放控件是否将被显示在屏幕。
            articleWebView.getSettings().setDisplayZoomControls(false);
        }

        articleWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Runs for every load that reaches 100, including links followed inside the
                // WebView.
                if (newProgress == 100) {
                    dismissLoading();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //向JavaScript暴露名为vitamio的接口
        articleWebView.addJavascriptInterface(new JavaScriptInterface(this), "vitamio");
        //同站链接在当前WebView内打开，其他链接交给外部应用
        articleWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String webUrl) {
                // Compares case-insensitively against the host of the url picked in prepare; a
                // link with no host, or a null page url, fails the match and is sent outside.
                String host = Uri.parse(webUrl).getHost();
                String pageHost = url == null ? null : Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(pageHost)) {
                    view.loadUrl(webUrl);
                } else {
                    try {
                        // Hands the link to any app handling ACTION_VIEW; if none exists the
                        // exception is caught and the tap does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
                    } catch (ActivityNotFoundException e) {
                        // 无可处理该链接的应用
                    }
                }
                // Returning true for every link means the WebView never navigates on its own;
                // same-host links load only through the explicit loadUrl above.
                return true;
            }
        });
        articleWebView.loadUrl(url);
    }

    //搜索
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick(R.id.search_bt)
    public void onViewClicked() {
        // Empty input stays an empty string, so queryGood is still called with it.
        String search = etSearch.getText().toString();
        if (search == null || search.equals("")){
            search = "";
        }
        final String time = search;
        if (articleWebView != null) {
            callChangeStartTime(time);
        }
    }

    /**
     * Searches by loading a javascript: URL that calls the page's queryGood; runOnUiThread runs
     * the task at once when already on the UI thread.
     */
    private void callChangeStartTime(final String time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //调用页面中的queryGood函数，参数作为JS字符串转义
                String escaped = time.replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // Backslashes are escaped first so those added for quotes and line breaks are not
                // doubled; e.g. input a"b becomes queryGood("a\"b"). The local url shadows the
                // field, leaving the url used for link matching unchanged.
                String url = "javascript:queryGood(\"" + escaped + "\")";
                articleWebView.loadUrl(url);
            }
        });
    }
    /**
     * Fetches chat registration data for userId with the user's token and, when both the body and
     * its data are present, opens a private chat with the returned user id and nickname; an empty
     * body or a failed call does nothing.
     */
    private void PostRongyunUserinfo(int userId) {
        Map<String,String> map = new HashMap<>();
        map.put("id",userId+"");
        new HttpModel<>(this)
                .netApi()
                .rongYunRegister(UserSp.getInstance().getTO_KEN(),map)
                .enqueue(new Callback<RongYunRegisterbean>() {
                    @Override
                    public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                        RongYunRegisterbean rongYunRegisterbean= response.body();
                        if (rongYunRegisterbean == null) {
                            return;
                        }
                        RongYunRegisterbean.DataBean rongYunRegisterbeanData = rongYunRegisterbean.getData();
                        if(null == rongYunRegisterbeanData){
                            return;
                        }
                        // 开启单聊
                        RongIM.getInstance().startPrivateChat(StoreHomeActivity.this, String.valueOf(rongYunRegisterbeanData.getUserId()), rongYunRegisterbeanData.getNickname());

                    }

                    @Override
                    public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {

                    }
                });
    }
    public class JavaScriptInterface {
        public Activity mContext;

        public JavaScriptInterface(Activity context) {
            mContext = context;
        }

        //供JavaScript调用的方法必须带此注解
        @JavascriptInterface
        public void jstoAndroid(String id, String type) {
            // Type 1 opens a news item, 2 a goods item, 3 the store synopsis and 4
            // UpdateimagActivity with id as the ad type; other types are ignored. For 1, 2 and 4
            // id must be decimal integer text, since Integer.parseInt throws otherwise.
            switch (type) {
                case "1"://资讯
                    startActivity(new Intent(StoreHomeActivity.this, NeswDetailActivity.class).putExtra("newsId", Integer.parseInt(id)));
                    break;
                case "2"://商品
                    startActivity(new Intent(StoreHomeActivity.this, GoodsDetailActivity.class).putExtra("id", Integer.parseInt(id)));
                    break;
                // 自己店铺的管理页（MyStore.html）打开店铺简介和广告图片
                case "3"://店铺简介
                    startActivity(new Intent(StoreHomeActivity.this, StoreSynopsisActivity.class));
                    break;
                case "4"://广告图片，id 为广告类型
                    startActivity(new Intent(StoreHomeActivity.this, UpdateimagActivity.class).putExtra("id", Integer.parseInt(id)));
                    break;
            }
        }
    }
    //重写这个方法，监听返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history; only when there is none does the default
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (articleWebView.canGoBack()) {
                articleWebView.goBack();//返回按钮时，获取上一页数据
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @OnClick({R.id.close_img, R.id.qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.qr_code:
                // Offers two QR choices plus cancel; both open ShopQrcodeActivity for storeId, and
                // the second also passes an xcxqrcodeurl built from storeId and the user's id.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_shop_qrcode)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                TextView tv_qr = (TextView) holder.getView(R.id.qr_code);
                                TextView tv_qr_xcx = (TextView) holder.getView(R.id.xcx_qr_code);
                                TextView tv_cancel = (TextView) holder.getView(R.id.cancel);
                                tv_qr.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(StoreHomeActivity.this, ShopQrcodeActivity.class).putExtra("storeId",storeId));
                                    }
                                });
                                tv_qr_xcx.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(StoreHomeActivity.this, ShopQrcodeActivity.class).putExtra("storeId",storeId).putExtra("xcxqrcodeurl", "http://www.store-app.example/shop?storeId=" + storeId + "&userId=" + UserSp.getInstance().getUSER_ID()));
                                    }
                                });
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setShowBottom(true)
                        .setHeight(-1)
                        .setWidth(0)
                        .show(getSupportFragmentManager());
                break;
        }
    }
}
