/*
 * Draws a white 270-degree arc inside the largest centered square, inset by half its stroke so the
 * round caps are not clipped. start builds a ValueAnimator that sweeps the arc's start angle from
 * 0 to 360 once per second, forever and at constant speed, invalidating each frame. stop cancels
 * and drops the animator, and detaching from the window calls stop.
 */
package com.ixberio.xf.mView.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 视频加载中的转圈：一段圆弧绕中心转，start() 开始转，stop() 停下。
 */
public class Loading extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * 圆弧起点的角度
     */
    private float mAngle = 0;
    private ValueAnimator mAnimator;

    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 开始转圈
     */
    public void start() {
        // A running animator is kept, so repeated start calls do not stack animators.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0, 360);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * 停止转圈
     */
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Cleared so the next start creates a new animator.
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // E.g. a 100x60 view with a 6 px stroke gives size 60 and half 3, so the rect runs from
        // (23, 3) to (77, 57).
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // A sweep of 270 from mAngle runs clockwise, leaving a 90-degree gap that turns with
        // mAngle.
        canvas.drawArc(mRect, mAngle, 270, false, mPaint);
    }
}
