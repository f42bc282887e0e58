// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator drives. A navigator that is
// a View is shown inside the MagicIndicator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Rebuilds or redraws after the navigator's data changed. */
    void notifyDataSetChanged();
}
