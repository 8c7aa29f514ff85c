package app.ui.nav.tabs

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.weather.model.WeatherItem

interface TabPagerHost {
    val tabs: List<WeatherItem>
    val viewPager: ViewPager
    val tabLayout: TabLayout

    fun addTab(index: Int, item: WeatherItem)
    fun refresh()
}
