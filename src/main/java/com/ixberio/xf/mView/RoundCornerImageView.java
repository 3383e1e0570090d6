/*
 * Cuts the image to a rounded rectangle with 5dp corners. onSizeChanged builds a path that covers
 * everything outside that rectangle. onDraw draws the image into an offscreen layer and then
 * paints that path with a DST_OUT paint to erase the corners.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 四角为圆角的图片（商品列表、订单商品图），圆角半径 5dp。
 */
public class RoundCornerImageView extends ImageView {

    private static final int RADIUS_DP = 5;

    private float mRadius;
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Converts dp to pixels: on a screen with density 3 the radius is 15 px.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The inverse fill makes the path cover only the area outside the rounded rectangle, and
        // that area is what gets erased.
        mMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaskPath.reset();
        // Rebuilt on every size change so the corners follow the view's bounds. The rectangle
        // covers the whole view, padding included.
        mMaskPath.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view with no size has nothing to show, and returning here avoids making an empty
        // layer.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // 先画图片，再擦掉圆角矩形以外的部分
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.restoreToCount(save);
    }
}
