/*
 * Exposes a tab screen's pager, tab strip and items, with a default that switches page then calls
 * addTab.
 */
package app.ui.nav.tabs

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.weather.model.WeatherItem

interface TabPagerHost {
    fun getTabs(): List<WeatherItem>?
    fun getViewPager(): ViewPager
    fun getTabLayout(): TabLayout

    fun addTab(index: Int, item: WeatherItem?)
    fun refresh()

    /** Shows the page of the selected tab. */
    fun setCurrentTabWithAdapter(position: Int, item: WeatherItem) {
        // The page changes before addTab runs with that position.
        getViewPager().currentItem = position
        addTab(position, item)
    }
}
