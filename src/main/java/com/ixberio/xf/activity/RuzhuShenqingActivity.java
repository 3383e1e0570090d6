/*
 * Shows the confirmation screen after an entry application is submitted. When the launching intent
 * carries a "phone" extra, the confirmation message with that contact number is written into the
 * TextView bound to R.id.imag.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;

/**
 * 入驻申请
 */
public class RuzhuShenqingActivity extends HttpActivity {
    @BindView(R.id.imag)
    TextView content;
    private String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruzhu_shenqing);
        ButterKnife.bind(this);
        addTitleName("入驻申请");
        phone=getIntent().getStringExtra("phone");
        // Without the extra, the text the layout defines stays unchanged.
        if(null!=phone){
            content.setText("您已成功提交申请，管理人员3个工作日完成审核工作，请耐心等待，如有疑问可咨询："+phone);
        }

    }

}
