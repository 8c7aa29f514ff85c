/*
 * Pages a list of WeatherItems, where each page is the Fragment already stored in the item's
 * cachedModel. update replaces the whole list. Because getItemPosition returns POSITION_NONE, the
 * pager then drops and re-requests every page.
 */
package app.weather.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.weather.model.WeatherItem
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
 */
class ForecastPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {
    val items = mutableListOf<WeatherItem>()
    override fun getCount(): Int = items.size

    /**
     * Precondition: cachedModel must be set before the pager asks for this page, or !! throws.
     */
    override fun getItem(position: Int): Fragment = items[position].cachedModel!!

    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    fun update(list: List<WeatherItem>?) {
        // 完全刷新当前所有数据
        items.clear()
        // A null or empty list leaves the adapter with zero pages.
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Returning null means no page states are kept across recreation.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // 不保存也不恢复状态
    }
}
