// Stand-in part of MagicIndicator: the shared base of LinePagerIndicator and WrapPagerIndicator,
// which keeps the title bounds and the scroll and gives the bounds under the current offset.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

abstract class PagerIndicatorView extends View implements IPagerIndicator {
    private List<Rect> positions;
    int position;
    private float offset;

    PagerIndicatorView(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
        invalidate();
    }

    /** Bounds between the current title and the next one by the scroll offset, or null. */
    RectF current() {
        if (positions == null || position < 0 || position >= positions.size()) {
            return null;
        }
        Rect a = positions.get(position);
        Rect b = positions.get(Math.min(position + 1, positions.size() - 1));
        return new RectF(a.left + (b.left - a.left) * offset, a.top + (b.top - a.top) * offset,
                a.right + (b.right - a.right) * offset, a.bottom + (b.bottom - a.bottom) * offset);
    }
}
