/*
 * Collects a six-digit pay password from a keypad on the panel. The digits are kept in a
 * StringBuilder, and updateBoxes mirrors its length into six boxes as dots. Digit keys go through
 * addNumber, which ignores input once six digits are held and fires the callback on the step from
 * five digits to six. The delete key removes the last digit, and every change redraws all boxes.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixberio.xf.R;

/**
 * 提现时输入支付密码的面板（放在 BottomSheetDialog 里）：六个密码格加一个数字键盘。
 * 输满六位立即把密码交给 inputPasswordinterface.topaswString。
 */
public class PayPasswordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;
    /**
     * The box order is the digit order: box1 shows the first digit entered.
     */
    private static final int[] BOX_IDS = {R.id.pay_pwd_box1, R.id.pay_pwd_box2, R.id.pay_pwd_box3,
            R.id.pay_pwd_box4, R.id.pay_pwd_box5, R.id.pay_pwd_box6};
    private static final int[] KEY_IDS = {R.id.pay_key_0, R.id.pay_key_1, R.id.pay_key_2, R.id.pay_key_3,
            R.id.pay_key_4, R.id.pay_key_5, R.id.pay_key_6, R.id.pay_key_7, R.id.pay_key_8, R.id.pay_key_9};

    private inputPasswordinterface mInputPasswordinterface;
    private TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    /**
     * Holds from 0 to PASSWORD_LENGTH digits. After a submission it stays full, so digit keys do
     * nothing until delete is pressed.
     */
    private StringBuilder mPassword = new StringBuilder();

    public PayPasswordView(Context context, inputPasswordinterface inputPasswordinterface) {
        super(context);
        mInputPasswordinterface = inputPasswordinterface;
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        LayoutInflater.from(context).inflate(R.layout.view_pay_password_layout, this, true);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mBoxes[i] = (TextView) findViewById(BOX_IDS[i]);
        }
        // 数字键：下标就是数字
        for (int i = 0; i < KEY_IDS.length; i++) {
            // Captured as a final String so each listener keeps its own digit instead of reading
            // the loop counter.
            final String number = String.valueOf(i);
            findViewById(KEY_IDS[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addNumber(number);
                }
            });
        }
        findViewById(R.id.pay_key_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing delete with no digits entered does nothing.
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                    updateBoxes();
                }
            }
        });
    }

    private void addNumber(String number) {
        // A seventh digit is dropped, so the callback fires only when the code grows from five
        // digits to six.
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        mPassword.append(number);
        updateBoxes();
        // 输满六位就提交
        if (mPassword.length() == PASSWORD_LENGTH && mInputPasswordinterface != null) {
            mInputPasswordinterface.topaswString(mPassword.toString());
        }
    }

    private void updateBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // With 2 digits entered, boxes 0 and 1 show a dot and boxes 2 to 5 are blank.
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    /**
     * 输满支付密码的回调
     */
    public interface inputPasswordinterface {
        /**
         * Receives the full code as six characters, each a digit from '0' to '9'.
         */
        void topaswString(String pasw);
    }
}
