// Stand-in for MagicIndicator's WrapPagerIndicator: a filled rounded pill behind the current
// title, horizontalPadding wider than its text on each side and 2 * roundRadius high (at most the
// title's height). roundRadius is an int here because the app assigns it a pixel int.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class WrapPagerIndicator extends PagerIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int roundRadius;
    private int horizontalPadding;
    private int fillColor;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = current();
        if (r == null) {
            return;
        }
        float half = Math.min(r.height(), getHeight()) / 2f;
        if (roundRadius > 0) {
            half = Math.min(half, roundRadius);
        }
        float cy = r.centerY();
        paint.setColor(fillColor);
        canvas.drawRoundRect(new RectF(r.left - horizontalPadding, cy - half, r.right + horizontalPadding, cy + half),
                roundRadius, roundRadius, paint);
    }
}
