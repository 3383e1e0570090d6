/*
 * Shows a chat screen whose title comes from the title query parameter of the Intent's data URI,
 * with a back control that closes it and a light status bar in the title colour.
 */
package com.ixberio.xf.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.myUtil.StatusBarUtil;

/**
 * 会话页面，标题取自 Intent 数据中的 title 参数
 */
public class ConversationActivity extends FragmentActivity {
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        titleView = findViewById(R.id.title_name_tv);
        findViewById(R.id.title_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setStatusBarColor(this,R.color.all_title_bg);
        StatusBarUtil.StatusBarLightMode(this);

        // When the URI has no title parameter, or it is empty, the layout's own title text is
        // kept.
        Uri data = getIntent().getData();
        String title = data.getQueryParameter("title");
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
