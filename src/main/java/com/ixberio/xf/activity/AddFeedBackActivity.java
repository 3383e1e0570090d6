/*
 * Runs a feedback form. Two radio buttons choose the problem type, 1 or 2, and a text box is
 * capped at 1000 characters with a live counter. Submitting sends the type, content and a fixed
 * source type to AddFeedBackPresenter. The type field is shared: the click handler sets it and
 * submission reads it.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.minterface.AddFeedBackinterface;
import com.ixberio.xf.mpresenter.AddFeedBackPresenter;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

/**
 * 意见反馈
 */
public class AddFeedBackActivity extends HttpActivity implements AddFeedBackinterface {

    private AddFeedBackPresenter addFeedBackPresenter;

    @BindView(R.id.radio_else_issue)
    RadioButton radioElseIssue;
    @BindView(R.id.radio_dysfunction)
    RadioButton radiodysfunction;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.num_tv)
    TextView numTv;

    private TextWatcher mTextWatcher;
    /**
     * It starts at 1, so type 1 is sent if neither option was tapped.
     */
    private int type = 1;
    private String editconten = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feed_back);
        ButterKnife.bind(this);
        addTitleName("意见反馈");

        addFeedBackPresenter = new AddFeedBackPresenter(this,this);

        // initEditNum must run before addTextChangedListener; otherwise mTextWatcher would still
        // be null when it is registered.
        initEditNum();
        contentEdit.addTextChangedListener(mTextWatcher);
    }

    @OnClick({R.id.dysfunction_layout, R.id.else_issue_layout, R.id.radio_else_issue, R.id.radio_dysfunction, R.id.hand_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dysfunction_layout:
            case R.id.radio_dysfunction://功能失灵
                // The two radio buttons are kept exclusive by hand. Tapping either a row or its
                // button checks that one and unchecks the other.
                radioElseIssue.setChecked(false);
                radiodysfunction.setChecked(true);
                type = 1;
                break;
            case R.id.else_issue_layout://其他问题
            case R.id.radio_else_issue:
                radioElseIssue.setChecked(true);
                radiodysfunction.setChecked(false);
                type = 2;
                break;
            case R.id.hand_in://提交
                editconten = contentEdit.getText().toString().trim();
                // Type 1 may be sent with empty content, sent as "". Type 2 needs text and stops
                // with a toast when there is none.
                if (type == 1) {
                    if (editconten.equals("") || editconten == null) {
                        editconten="";
                    }
                } else {
                    if (editconten.equals("") || editconten == null) {
                        XToast.make("请输入您的问题").show();
                        return;
                    }
                }
                showLoading();
                Map<String, Object> reg = new HashMap<>();
                // The type value 1 or 2 goes to the server exactly as chosen above.
                reg.put("type", type);//问题类型 1功能失灵 2其他问题
                reg.put("content", editconten);
                // The source type is always 1 from this screen.
                reg.put("sourceType", 1);//来源类型
                addFeedBackPresenter.addFeedBack(reg);
                break;
        }

    }

    private void initEditNum() {
        mTextWatcher = new TextWatcher() {
            // temp holds the latest text from onTextChanged, and afterTextChanged reads it.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                this.temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = contentEdit.getSelectionStart();
                editEnd = contentEdit.getSelectionEnd();
                int aNew = 1000;
                // The counter shows the current length over 1000, such as "12/1000". Because the
                // trim below changes the text again, the watcher runs again and rewrites the
                // counter with the shorter length.
                numTv.setText(temp.length() + "/" + aNew);
                // 超出字数上限时删除刚输入的字符
                if (temp.length() > aNew) {
                    // This removes the character just before the cursor. With one character typed
                    // at the end of 1000, both selection ends are 1001, so index 1000 is removed.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    contentEdit.setText(s);
                    contentEdit.setSelection(tempSelection);
                }
            }
        };
    }
}
