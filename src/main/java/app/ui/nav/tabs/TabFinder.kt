/*
 * Finds tabs two ways: a configured tab entry by its type string across four config slots, and a
 * TabLayout tab positioned like the first list item of a given int type.
 */
package app.ui.nav.tabs

import com.google.android.material.tabs.TabLayout

import app.cache.pagekey.SdkComponentHolder
import app.config.core.ConfigStore
import app.clock.log.Logger
import app.weather.model.WeatherItem

import app.util.text.codec.bytes.ByteValueDecoder

object TabFinder {
    init {
        ByteValueDecoder.decode(byteArrayOf(), 4)
    }

    fun findTabByType(type: String): SdkComponentHolder.TabSetItem? {
        val tabs = ArrayList<SdkComponentHolder.TabSetItem?>()
        tabs.add(ConfigStore.getConfig()?.configStore?.firstTab)
        tabs.add(ConfigStore.getConfig()?.configStore?.secondTab)
        tabs.add(ConfigStore.getConfig()?.configStore?.thirdTab)
        tabs.add(ConfigStore.getConfig()?.configStore?.fourthTab)

        // Slots are checked first to fourth, so the earliest slot wins on duplicate types; null
        // config or slots never match, and no match returns null.
        for (tab in tabs) {
            if (tab?.type == type) {
                return tab
            }
        }

        return null
    }

    fun getTabForType(tabs: TabLayout, list: List<WeatherItem>, type: Int): TabLayout.Tab? {
        var position = -1
        for ((index, item) in list.withIndex()) {
            if (item.getType() == type) {
                position = index
                break
            }
        }

        // List indices are taken as TabLayout positions; a missing type is logged and yields null.
        if (position < 0) {
            Logger.logMessage(ByteValueDecoder.decode(byteArrayOf(), 41), ByteValueDecoder.decode(byteArrayOf(), 170) + type)
            return null
        }

        return tabs.getTabAt(position)
    }
}
