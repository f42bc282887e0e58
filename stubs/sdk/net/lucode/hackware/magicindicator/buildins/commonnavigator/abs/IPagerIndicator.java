// Stand-in for MagicIndicator's IPagerIndicator: a View drawn behind the titles that follows the
// pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The content bounds (inside padding) of each title, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> positions);
}
