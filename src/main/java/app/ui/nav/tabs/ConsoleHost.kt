/*
 * Keeps a tab strip, its pager and a ForecastPagerAdapter in step, and updates tab badges from
 * local broadcasts. refreshTabs fills each WeatherItem's cachedModel with a fragment and gives the
 * items that got one to the adapter. It then gives each tab its text and a badge view built
 * through Dependencies. Selecting a tab reports the adapter item at the same position back to the
 * host, and the receiver finds tabs by type through TabFinder. The receiver is registered on
 * ON_CREATE and removed on ON_DESTROY, so the owner must deliver both events through
 * onStateChanged.
 */
package app.ui.nav.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui.core.common.activity.AppComponent
import app.lifecycle.observer.StateChangeListener
import app.strings.decode.codec.ByteDecoder
import app.strings.format.codec.StringBuilderDecoder
import app.clock.log.Logger
import app.ui.tabbadge.Badge
import app.ui.tabbadge.Dependencies
import app.weather.model.WeatherItem
import app.weather.ui.pager.ForecastPagerAdapter
import com.google.android.material.tabs.TabLayout
import support.strings.codec.decode.StringDecoderUtil

/**
 * Hosts tab-related behavior: lazily creates the [ForecastPagerAdapter],
 * sets up tab-selection listeners, handles broadcast-driven badge
 * updates and tab initialization/state updates.
 */
class ConsoleHost(val appComponent: AppComponent, val tabPagerHost: TabPagerHost) : StateChangeListener {

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 147)
        }
    }

    /**
     * Built on first access. The tab listener, the receiver and refreshTabs all share this one
     * instance, so items read by position come from its latest update.
     */
    val adapter by lazy {
        ForecastPagerAdapter(appComponent.supportFragmentManager)
    }

    /**
     * Only selection acts; reselecting or unselecting a tab does nothing.
     */
    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tag = tab ?: return
            // The tab position is used as an index into adapter.items, so tabs and adapter items
            // must stay in the same order, as refreshTabs sets them up.
            tabPagerHost.setCurrentTabWithAdapter(tag.position,adapter.items[tag.position] )

        }

    }

    /**
     * Every received action is logged first, but only the single action registered in
     * onStateChanged changes any badge.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val safeIntent = intent ?: return
            val action = safeIntent.action

            Logger.logMessage(ByteDecoder.decode(byteArrayOf(), 232), StringDecoderUtil.decode(byteArrayOf(), 222) + action)

            when (action) {
               ByteDecoder.decode(byteArrayOf(), 9) -> {

                    // Missing extras default to type -1, hidden false and count -1, so a broadcast
                    // without a count goes to the hidden-flag branch.
                    val type = safeIntent.getIntExtra(StringDecoderUtil.decode(byteArrayOf(), 95), -1)

                    val hidden = safeIntent.getBooleanExtra(ByteDecoder.decode(byteArrayOf(), 28), false)

                    val count = safeIntent.getIntExtra(ByteDecoder.decode(byteArrayOf(), 78), -1)
                    Logger.logMessage(ByteDecoder.decode(byteArrayOf(), 14), StringDecoderUtil.decode(byteArrayOf(), 182) + hidden+ByteDecoder.decode(byteArrayOf(), 84)+count)

                    // A positive count sets a numeric badge; for example, count 3 gives
                    // setBadge(3). A count of zero or less passes the hidden flag instead.
                    if (count>0){

                        val tab = TabFinder.getTabForType(
                            tabPagerHost.tabLayout,
                            adapter.items, type
                        )
                        if (tab == null){
                            Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 255),StringDecoderUtil.decode(byteArrayOf(), 181)+type)
                        }else{
                            // The safe cast means a tab whose custom view is not a Badge is left
                            // unchanged without any log.
                            val badge = tab.customView as? Badge
                            badge?.setBadge(count)
                        }
                    }else{


                        val tab = TabFinder.getTabForType(
                            tabPagerHost.tabLayout,
                            adapter.items, type
                        )
                        if (tab == null){
                            Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 44),ByteDecoder.decode(byteArrayOf(), 123)+type)
                        }else{
                            val badge = tab.customView as? Badge
                            badge?.setBadge(hidden)
                        }
                    }
                }
            }
        }
    }


    fun refreshTabs() {
        //Tab initializations
        Logger.logMessage(ByteDecoder.decode(byteArrayOf(), 180), StringDecoderUtil.decode(byteArrayOf(), 253))
        val tabs = tabPagerHost.tabs
        // A null or empty list only logs a warning and leaves the pager and tabs untouched.
        if (tabs.isNullOrEmpty()) {
            Logger.reporter.warn(StringDecoderUtil.decode(byteArrayOf(), 30) + " " + ByteDecoder.decode(byteArrayOf(), 108))
            return
        }
        Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 111), ByteDecoder.decode(byteArrayOf(), 217))

        // Resolve each item's fragment, falling back to its creator; failures leave it null
        for (item in tabs) {
            // Items that already hold a model are kept, so repeated refreshes don't build new
            // fragments for them.
            if (item.cachedModel != null) {
                continue
            }
            var fragment: Fragment? = null
            try {
                fragment = item.createFragment() ?: item.fragmentCreator()?.create()
            } catch (e: Throwable) {
                // Catching Throwable lets the loop go on to the remaining items when one item
                // fails.
                e.printStackTrace()
            }
            item.cachedModel = fragment
        }
        Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 203), ByteDecoder.decode(byteArrayOf(), 169))

        // A copy is filtered, so tabPagerHost.tabs keeps its failed items. For example, five items
        // with two failures give the adapter three.
        val list: MutableList<WeatherItem> =
            tabs.toMutableList()
        list.removeAll { it.cachedModel == null }
        Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 240), ByteDecoder.decode(byteArrayOf(), 98) + list.size)
        // The adapter is attached once; later refreshes only replace its items.
        if (tabPagerHost.viewPager.adapter == null) {
            tabPagerHost.viewPager.adapter = adapter
        }
        adapter.update(list)

        Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 164), ByteDecoder.decode(byteArrayOf(), 102) + tabPagerHost.tabLayout.tabCount)
        // This loop expects one tab per adapter item, in the same order, after update, because tab
        // i reads adapter.items[i].
        for (i in 0 until tabPagerHost.tabLayout.tabCount) {
            val tab = tabPagerHost.tabLayout.getTabAt(i)
            if (tab != null) {
                val item = adapter.items[i]
                // The badge is cast to View to serve as the tab's custom view; the receiver later
                // casts that view back to Badge.
                val badge = Dependencies.sharedState.value.stateHolder.value.create(appComponent, tab, item) as View
                val logTag = StringDecoderUtil.decode(byteArrayOf(), 89)
                val builder = StringBuilder()
                StringBuilderDecoder.append(byteArrayOf(), 204, builder, i)
                Logger.logMessage(logTag, builder.append(StringDecoderUtil.decode(byteArrayOf(), 20)).append(item.tag).toString())
                tab.text = item.tag
                tab.customView = badge
            }
        }
        // Called only after every tab has its text and badge, so the host refreshes the finished
        // set.
        tabPagerHost.refresh()
        Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 20), ByteDecoder.decode(byteArrayOf(), 154))
    }




    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 71), ByteDecoder.decode(byteArrayOf(), 150))
                val filter = IntentFilter().apply {
                    addAction(StringDecoderUtil.decode(byteArrayOf(), 39))
                }

                // Registration here pairs with the unregister on ON_DESTROY.
                LocalBroadcastManager.getInstance(appComponent).registerReceiver(receiver, filter)
            }


            Lifecycle.Event.ON_DESTROY -> {
                Logger.logMessage(StringDecoderUtil.decode(byteArrayOf(), 32), ByteDecoder.decode(byteArrayOf(), 247))
                // After this call, LocalBroadcastManager no longer delivers badge updates to this
                // receiver.
                LocalBroadcastManager.getInstance(appComponent).unregisterReceiver(receiver)
            }
            else -> {

            }
        }
    }
}
