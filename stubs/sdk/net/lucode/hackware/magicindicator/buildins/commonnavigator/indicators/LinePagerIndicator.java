// Stand-in for MagicIndicator's LinePagerIndicator: a 3dp line along the bottom edge under the
// current title, in the colour given for that page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class LinePagerIndicator extends PagerIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer[] colors = new Integer[0];

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /** One colour per page, repeated; none draws nothing. */
    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = current();
        if (r == null || colors.length == 0) {
            return;
        }
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(r.left, getHeight() - 3 * getResources().getDisplayMetrics().density, r.right, getHeight(), paint);
    }
}
