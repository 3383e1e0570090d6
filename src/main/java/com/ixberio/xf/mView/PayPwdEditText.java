/*
 * Builds a password field from a row of cells with an invisible EditText on top of them. The
 * constructor stacks the cell row and a transparent numeric EditText at full size in this layout.
 * Every text change calls updateCells, which shows one dot per typed character and gives the next
 * empty cell the focus background. initStyle must run to build the cells and set the length limit.
 * Until it does there are no cells, and the EditText has no length filter.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 支付密码输入框：一排等宽的格子，每输入一位就在格子里显示一个圆点。
 * 真正接收输入的是盖在格子上面的透明 EditText（数字键盘），点哪里都是点它。
 */
public class PayPwdEditText extends RelativeLayout {

    private EditText mEditText;
    private LinearLayout mCellLayout;
    /**
     * Stays empty until initStyle runs, so updateCells draws nothing for text typed before that.
     */
    private TextView[] mCells = new TextView[0];
    /**
     * 0 means no drawable was given; updateCells then leaves the cell's background as it is.
     */
    private int mCellDrawable;
    private int mCellFocusDrawable;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCellLayout = new LinearLayout(context);
        mCellLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mCellLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        // Typed characters stay in the EditText but are drawn in a transparent colour, and
        // TYPE_CLASS_NUMBER brings up a numeric keyboard.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Added after the cell row, so it lies on top and takes the touches.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing, deleting and setText alike, so clearText also redraws the
                // cells.
                updateCells();
            }
        });
    }

    /**
     * 初始化样式
     *
     * @param bgdrawable        整个输入框的背景
     * @param pwdlength         密码位数（格子数）
     * @param splilinewidth     格子间分隔线的宽度（px）
     * @param splilinecolor     分隔线颜色（颜色资源）
     * @param pwdcolor          圆点颜色（颜色资源）
     * @param pwdsize           圆点大小（sp）
     * @param celldrawable      格子的背景
     * @param cellfocusdrawable 下一位要输入的那个格子的背景
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor,
                          int pwdsize, int celldrawable, int cellfocusdrawable) {
        setBackgroundResource(bgdrawable);
        mCellDrawable = celldrawable;
        mCellFocusDrawable = cellfocusdrawable;
        // The length filter limits typed input to pwdlength characters, the same as the number of
        // cells built below.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});

        // Removing the old views lets initStyle run again with a new length without stacking a
        // second row.
        mCellLayout.removeAllViews();
        mCells = new TextView[pwdlength];
        for (int i = 0; i < pwdlength; i++) {
            // Separators go only between cells, so 6 cells get 5 lines. Each line is (int)
            // splilinewidth px wide, so 1.5f becomes 1 px.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(getResources().getColor(splilinecolor));
                mCellLayout.addView(line, new LinearLayout.LayoutParams((int) splilinewidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(getResources().getColor(pwdcolor));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdsize);
            // Width 0 with weight 1 shares the width left over by the separators equally among the
            // cells.
            mCellLayout.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mCells[i] = cell;
        }
        // Redraws at once so any text typed before styling shows in the new cells.
        updateCells();
    }

    private void updateCells() {
        int length = mEditText.getText().length();
        for (int i = 0; i < mCells.length; i++) {
            mCells[i].setText(i < length ? "●" : "");
            // i == length marks the next cell to fill: with 3 of 6 typed, cell 3 gets the focus
            // drawable. With all 6 typed no cell matches, so none is focused.
            int drawable = i == length ? mCellFocusDrawable : mCellDrawable;
            if (drawable != 0) {
                mCells[i].setBackgroundResource(drawable);
            }
        }
    }

    /**
     * 已输入的密码
     */
    public String getPwdText() {
        return mEditText.getText().toString();
    }

    /**
     * 清空已输入的密码
     */
    public void clearText() {
        // Goes through the text watcher, so all dots disappear and the first cell becomes the
        // focused one.
        mEditText.setText("");
    }
}
