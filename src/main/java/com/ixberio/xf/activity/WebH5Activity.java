/*
 * Opens a web page in an in-app WebView with JavaScript, DOM storage and a page-to-app bridge from
 * AddJsInterfaceUtil enabled; startToThis packs the title and url extras that onCreate reads. Back
 * steps through the page history before closing the activity.
 */
package com.ixberio.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.jsToAndroid.AddJsInterfaceUtil;

/**
 * Shows a web page (an ad's link, an article) under the title it is given.
 */
public class WebH5Activity extends HttpActivity {

    private WebView webView;

    public static void startToThis(Context context, String title, String url) {
        Intent intent = new Intent(context, WebH5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_h5);
        addTitleName(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        AddJsInterfaceUtil.addJavascriptInterface(webView, this);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
