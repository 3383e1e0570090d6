/*
 * Draws the image as usual, then erases everything outside the largest circle centred in the view.
 * onSizeChanged rebuilds the circle path for the current size, and onDraw uses it as an eraser on
 * a separate layer.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像、店铺图标）。图片按 scaleType 画好后，把视图内最大的居中圆以外的部分擦掉。
 */
public class CircleImageView extends ImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // DST_OUT clears the pixels already drawn wherever the mask paint lands, leaving them
        // transparent.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // 反向填充：画的是圆以外的区域
        mMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaskPath.reset();
        // In a 100x60 view the circle has its centre at (50,30) and a radius of 30, so strips on
        // the left and right are cut away as well.
        mMaskPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view with no size has nothing to show, and returning here avoids making an empty
        // layer.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The offscreen layer keeps the erasing to this view's own pixels; drawn straight onto the
        // canvas, DST_OUT would also clear what the parent drew underneath.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.restoreToCount(save);
    }
}
