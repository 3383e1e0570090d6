/*
 * Collects quote text for the purchase whose id arrives in the "purchaseId" intent extra, which is
 * -1 if absent, and submits it through the presenter. A text watcher keeps a character counter out
 * of 1000 and trims input past that limit. The submit button rejects blank text, and
 * updatepurchaseOfferSuccess closes the screen after a success toast.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.minterface.FillQuotedateinterface;
import com.ixberio.xf.mpresenter.FillQuotedatePresenter;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class FillQuotedateActivity extends HttpActivity implements FillQuotedateinterface {

    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.num_tv)
    TextView numTv;
    private int purchaseId;
    private FillQuotedatePresenter fillQuotedatePresenter;
    private String content;
    private TextWatcher mTextWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_quotedate);
        ButterKnife.bind(this);
        addTitleName("填写报价信息");
        fillQuotedatePresenter=new FillQuotedatePresenter(this);
        purchaseId = getIntent().getIntExtra("purchaseId", -1);
        // The watcher must be built before it is registered on the next line, since mTextWatcher
        // is null until initEditNum runs.
        initEditNum();
        contentEdit.addTextChangedListener(mTextWatcher);
    }

    private void initEditNum() {
        mTextWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp keeps the current text so afterTextChanged can read its length for the
                // counter and the limit check.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = contentEdit.getSelectionStart();
                editEnd = contentEdit.getSelectionEnd();
                numTv.setText(temp.length() + "/1000");
                // Past 1000 characters, the excess characters just before the cursor are removed. The text
                // is then written back and the cursor placed where the removed range began.
                if (temp.length() > 1000) {
                    // Example: 1003 characters with the cursor at 500 gives an excess of 3, so
                    // delStart is 497 and characters 497 to 500 are deleted. Math.max keeps the
                    // start at 0 when the cursor sits closer to the start than the excess.
                    int delStart = Math.max(0, editStart - (temp.length() - 1000));
                    s.delete(delStart, editEnd);
                    int tempSelection = delStart;
                    contentEdit.setText(s);
                    contentEdit.setSelection(tempSelection);
                }
            }
        };
    }

    @OnClick({R.id.cancel_bt, R.id.hand_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_bt:
                finish();
                break;
            case R.id.hand_in:
                // The text is trimmed, so input of only spaces counts as empty and no quote is
                // sent.
                content = contentEdit.getText().toString().trim();
                if (content == null || content.equals("")){
                    XToast.make("请填写报价内容").show();
                }else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("purchaseId",purchaseId);
                    map.put("content",content);
                    // purchaseId is sent as read, including -1 when the extra was absent.
                    fillQuotedatePresenter.purchaseOffer(map);
                }
                break;
        }
    }

    @Override
    public void updatepurchaseOfferSuccess() {
        XToast.make("报价成功").show();
        finish();
    }
}
