/*
 * Draws a vertical column of index strings, each in an equal-height cell between the paddings, and
 * maps touches to those cells. Down and move events pick the cell under the finger, clamped to the
 * first or last cell. Only a change of cell highlights it, calls the listener and shows the letter
 * in the optional TextView. Up or cancel clears the highlight and hides that TextView.
 * setIndexText copies the list and resets the highlight.
 */
package com.ixberio.xf.mView.selectaddress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixberio.xf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表右侧的字母索引条。手指按住或滑过某个字母时回调该字母，并在 setTextView 给的 TextView 里大字显示它。
 */
public class SideBar extends View {

    /**
     * 索引的字母，setIndexText 之前为空（不显示、不响应触摸）
     */
    private List<String> indexText = new ArrayList<>();
    /**
     * 当前按着的字母下标，-1 表示没按
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * 设置索引的字母
     */
    public void setIndexText(List<String> indexText) {
        // Copied, so later changes to the caller's list take effect only through another call.
        this.indexText = new ArrayList<>(indexText);
        choose = -1;
        invalidate();
    }

    /**
     * 按住时显示当前字母的 TextView
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexText.size() == 0) {
            return;
        }
        // E.g. a height of 520 with 10 px padding at top and bottom and 26 letters gives cells of
        // 500 / 26 ≈ 19.2 px.
        float singleHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexText.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexText.size(); i++) {
            // Only the touched letter gets the primary color; with choose at -1 every letter is
            // grey.
            paint.setColor(getResources().getColor(i == choose ? R.color.colorPrimary : R.color.grey_3));
            float x = getWidth() / 2f;
            // 字母在自己那一格里竖直居中
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2 - (fm.ascent + fm.descent) / 2;
            // ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline below
            // the cell's center until the glyph's middle sits on that center.
            canvas.drawText(indexText.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexText.size() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float singleHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexText.size();
                // With the cells above, a touch at y 110 gives (110 - 10) / 19.2 ≈ 5.2, truncated
                // to cell 5.
                int c = (int) ((event.getY() - getPaddingTop()) / singleHeight);
                // Clamped so a finger dragged above or below the bar selects the first or last
                // letter instead of going out of range.
                c = Math.max(0, Math.min(indexText.size() - 1, c));
                // Moving within the same cell fires nothing, so the listener hears each letter
                // once per pass.
                if (c != choose) {
                    choose = c;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(indexText.get(c));
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(indexText.get(c));
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                // Returning true keeps the move and up events of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                return true;
        }
        // Other actions are consumed as well.
        return true;
    }

    /**
     * 按到的字母变了
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
