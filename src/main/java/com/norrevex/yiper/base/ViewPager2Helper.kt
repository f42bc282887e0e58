/*
 * Forwards ViewPager2 page-change events to a MagicIndicator, so the indicator follows scroll
 * state, drag offset and page selection. Each bind call registers a new callback and nothing here
 * unregisters it, so binding the same pair twice delivers every event twice.
 */
package com.norrevex.yiper.base

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPager2Helper {
    companion object {
        /**
         * Each override calls the superclass and then passes the unchanged arguments on; for
         * example, dragging halfway from page 2 toward 3 reaches the indicator as
         * onPageScrolled(2, 0.5f, pixels).
         */
        fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }
            })
        }
    }
}
