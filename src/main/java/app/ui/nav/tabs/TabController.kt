package app.ui.nav.tabs

import androidx.lifecycle.LifecycleOwner
import app.weather.model.WeatherItem
import app.weather.ui.pager.ForecastPagerAdapter

/** The main screen's tab controller is the ConsoleHost; these are the names its callers use. */
typealias TabController = ConsoleHost

val ConsoleHost.host: TabPagerHost get() = tabPagerHost

val ConsoleHost.owner: LifecycleOwner get() = appComponent

val ConsoleHost.tabModel: ForecastPagerAdapter get() = adapter

val ForecastPagerAdapter.tabs: List<WeatherItem> get() = items

/** The tabs the controller shows (its pager adapter's items). */
val ConsoleHost.tabs: List<WeatherItem> get() = adapter.items

fun ConsoleHost.loadTabs() = refreshTabs()

val TabPagerHost.tabs: List<WeatherItem>? get() = getTabs()

val TabPagerHost.viewPager get() = getViewPager()

val TabPagerHost.tabLayout get() = getTabLayout()
