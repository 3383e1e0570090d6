/*
 * Rotates through a string array in a TextSwitcher, sliding each new line up from below while the
 * old one slides out at the top. A main-thread Handler reposts one Runnable every stillTime ms.
 * setTextStillTime and attaching both remove any pending post before posting again, and detaching
 * removes it, so a restart replaces the timer chain rather than adding a second one. setResources
 * resets the position to the first item without restarting the timer.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixberio.xf.R;

/**
 * 竖直滚动的文字（首页的采购信息）：每隔 setTextStillTime 给的时间，下一条从下方滑入，当前条向上滑出。
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private String[] resources = new String[0];
    /**
     * 当前显示的是第几条
     */
    private int index = 0;
    /**
     * 每条停留的毫秒数，0 表示不滚动
     */
    private long stillTime = 0;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mSwitchRunnable = new Runnable() {
        @Override
        public void run() {
            if (resources.length > 0) {
                // Wraps back to the first item: with 3 strings the index goes 0, 1, 2, 0.
                index = (index + 1) % resources.length;
                setText(resources[index]);
            }
            // Reposts even when the array is empty, so rotation starts once setResources supplies
            // items.
            mHandler.postDelayed(this, stillTime);
        }
    };

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // setFactory calls makeView to create the two TextViews the switcher alternates between,
        // so it runs before any text is set.
        setFactory(this);
        // The in animation moves from one own height below (y 1) to its place (y 0). The out
        // animation moves from 0 to one height above (y -1). Both last 500 ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.grey_3));
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * 设置要轮播的文字，从第一条开始显示
     */
    public void setResources(String[] res) {
        resources = res;
        index = 0;
        if (resources.length > 0) {
            setCurrentText(resources[0]);
        } else {
            setCurrentText("");
        }
    }

    /**
     * 设置每条停留的时间并开始滚动
     */
    public void setTextStillTime(long time) {
        stillTime = time;
        // Clears a pending switch so repeated calls do not start parallel chains. A time of 0 or
        // less leaves rotation stopped.
        mHandler.removeCallbacks(mSwitchRunnable);
        if (stillTime > 0) {
            mHandler.postDelayed(mSwitchRunnable, stillTime);
        }
    }

    /**
     * 当前显示的条目下标
     */
    public int getTextSwitchViewIndex() {
        return index;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after a full stillTime wait rather than switching at once.
        mHandler.removeCallbacks(mSwitchRunnable);
        if (stillTime > 0) {
            mHandler.postDelayed(mSwitchRunnable, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 离开窗口就停下，回来时接着滚
        mHandler.removeCallbacks(mSwitchRunnable);
    }
}
