/*
 * Hosts the main screen, a bottom TabLayout bound to a ViewPager, and fills it from tab handlers
 * kept in Registry. initView registers every handler, makes the window edge-to-edge, wires the
 * lazily built TabController to the tab strip and pager, and then starts tab loading. getTabs
 * turns the configured items into handler objects, and refresh picks the starting tab from a
 * config code. A local broadcast receiver is registered at the end of initView and removed in
 * onDestroy.
 */
package com.dn.cxs.dragonking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.mzctswc.yxectsapple.R
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import app.security.text.codec.bytes.ByteValueDecoder
import app.ad.sdk.callback.dislike.DislikeCallbackWrapper
import com.app.core.common.util.livedata.OnceObserver
import app.main.support.lib.host.BottomTabsHolder
import app.main.support.lib.util.log.XLogger
import app.startup2.AppStarter
import app.startup2.EventBroadcaster
import app.proxy.audit.FlagHolder
import app.base.mvvm.BaseMvvmActivity
import app.cache.model.ItemMarker
import app.console.ConsoleHost
import app.cleaner.LogHelper
import app.feed.tab.BaseFeedTab
import app.feed.tab.FeedTab
import app.feed.tab.MenuEntry
import app.feed.tab.SimpleFeedTab
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.PlaybackMode
import app.registry.Registry
import app.main.ui.home.databinding.ActivityMainBinding
import app.ui.nav.main.BackPressExitCallback
import app.main.ui.home.viewmodel.MainViewModel
import app.ui.nav.main.tab.AccelerateTab
import app.ui.nav.main.tab.CalendarTab
import app.ui.nav.main.tab.CameraTab
import app.ui.nav.main.tab.PuzzleTab
import app.ui.nav.main.tab.RunningTab
import app.ui.nav.main.tab.WeatherTab
import app.ui.nav.main.tab.WifiTab
import app.ui.nav.tabs.BooleanChangeObserver
import app.ui.nav.tabs.TabController
import app.ui.nav.tabs.TabFinder
import app.ui.nav.tabs.TabPagerHost
import app.ui.nav.tabs.host
import app.ui.nav.tabs.loadTabs
import app.ui.nav.tabs.owner
import app.ui.nav.tabs.tabModel
import app.ui.nav.tabs.tabs
import app.weather.model.TextStyle
import app.weather.model.WeatherItem

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(),TabPagerHost, BottomTabsHolder<WeatherItem>,
    ItemMarker, ConsoleHost.AdEntry {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Added to onBackPressedDispatcher in initView with this activity as lifecycle owner, so it is
     * dropped when the activity is destroyed.
     */
    val backPressedCallback = BackPressExitCallback(this)

    /**
     * Built on first access, which is in initView. The activity is passed as both constructor
     * arguments, so the controller's host is this class.
     */
    val tabState: Lazy<TabController> = lazy { TabController(this, this) }

    // Selects the bottom tab whose text matches when the answer action is broadcast
    private val answerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when(intent.action) {
                    "answer_action_mine" -> {
                        val tabLayout = mBinding.mainBottomLayout
                        var target: TabLayout.Tab? = null
                        // Tabs that getTabAt returns as null are skipped. The loop stops at the
                        // first match, so only that tab is selected. With no match, target stays
                        // null and no tab changes.
                        for (index in 0 until tabLayout.tabCount) {
                            val tab = mBinding.mainBottomLayout.getTabAt(index) ?: continue
                            if ("" == tab.text) {
                                target = tab
                                break
                            }
                        }
                        target?.select()
                        return
                    }
                }
            }
            return
        }
    }

    override fun addTab(index: Int, item: WeatherItem?) {
        // The handler is looked up by the item's type. A null item, an empty handler map or an
        // unknown type leaves cardId null, and nothing is registered.
        val cardId = item?.let { Registry.instance.handlers.value?.get(it.getType()) }
        cardId?. registerAndFlush()
    }

    override fun getTabLayout(): TabLayout {
        return mBinding.mainBottomLayout
    }

    override fun getViewPager(): ViewPager {
        return mBinding.mainViewpager
    }

    override fun refresh() {
        XLogger.log("onLoadTabsFinish---")
        val config = Registry.instance.config
        val manifestConfig = config.value
        // The code picks which tab to select. With no config it is -1. With a config it is
        // platformCode when AppStarter.isSdkEnabled() is true, else accessCode. For example, with
        // the SDK off and accessCode 3, the tab for type 3 is requested.
        val selectedIndex = if (manifestConfig == null) {
            LogHelper.logError(o0oo00oO.oO0oooOo(byteArrayOf(), 50), ByteValueDecoder.decode(byteArrayOf(), 189))
            -1
        } else {
            if (AppStarter.isSdkEnabled()) {
                manifestConfig.platformCode
            } else {
                manifestConfig.accessCode
            }
        }
        val tabController = tabState.value
        val tab = TabFinder.getTabForType(
            tabController.host.getTabLayout(),
            tabController.tabModel.tabs,
            selectedIndex
        )
        // A null result from TabFinder leaves the current selection unchanged.
        tab?. select()
        // Clipping is turned off on every ViewGroup in the bottom bar, so tab content can draw
        // past its parent's bounds.
        applyToViewTree(mBinding.mainBottomLayout) {
            it.clipToPadding = false
            it.clipChildren = false
        }
    }

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun getTabs(): List<WeatherItem>? {
        val config = Registry.instance.config
        val handlers = Registry.instance.handlers
        val m = config.value
        // Returns null when the config or its items are missing. Otherwise it returns a list,
        // which may be empty when every item is filtered out.
        if (m == null) {
            LogHelper.logError(ByteValueDecoder.decode(byteArrayOf(), 78), o0oo00oO.oO0oooOo(byteArrayOf(), 42))
        } else {
            val items = m.items
            if (!items.isNullOrEmpty()) {
                val tabs = mutableListOf<WeatherItem>()
                for (item in items) {
                    // Level-1 items are left out while the SDK is enabled. For example, with items
                    // A (level 1) and B (level 2) both known, only B's handler is returned.
                    if (item.level == 1 && AppStarter.isSdkEnabled()) {
                        continue
                    }
                    val cardSpec = handlers.value?.get(item.type)
                    if (cardSpec != null) {
                        // This writes the key on the same handler instance held in Registry's map,
                        // so the new name also shows in later lookups. When the item has no name,
                        // the handler's defaultKey() is used.
                        cardSpec.key = item.name ?: cardSpec.defaultKey() // 修改名称
                        tabs.add(cardSpec)
                    }
                }
                return tabs
            } else {
                LogHelper.logError(o0oo00oO.oO0oooOo(byteArrayOf(), 218), o0oo00oO.oO0oooOo(byteArrayOf(), 70))
            }
        }
        return null
    }

    // Runs block on every ViewGroup in the tree that has children
    fun applyToViewTree(view: View, block: (ViewGroup) -> Unit) {
        // A view that is not a ViewGroup, or a group with no children, ends the recursion. The
        // block runs on a parent before its children, and leaf views never reach it.
        val group = view as? ViewGroup ?: return
        val childCount = group.childCount
        if (childCount <= 0) {
            return
        }
        block(group)
        for (i in 0 until childCount) {
            applyToViewTree(group[i], block)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of initView, so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(answerReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.ybn
    }

    override fun initView() {
        // The handlers are registered before loadTabs runs further down, so type lookups against
        // Registry can find them while tabs load.
        Registry.instance.register(CalendarTab())
        Registry.instance.register(AccelerateTab())
        Registry.instance.register(WifiTab())
        Registry.instance.register(PuzzleTab())
        Registry.instance.register(BaseFeedTab())
        Registry.instance.register(MenuEntry())
        Registry.instance.register(SimpleFeedTab())
        Registry.instance.register(FeedTab())
        Registry.instance.register(RunningTab())
        Registry.instance.register(CameraTab())
        Registry.instance.register(WeatherTab())
        PlaybackController.setMode(PlaybackMode.DEFAULT)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        window.run {
            // A status bar color of 0 is fully transparent. With the two layout flags, content is
            // drawn behind the status bar.
            statusBarColor = 0
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // On Android P and above, content may extend into the short-edge display cutout.
                // The attributes are assigned back so the window applies the change.
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        TextStyle.textSizeSp = 18f
        TextStyle.textColor = 1
        TextStyle.colorsRes = R.color.mgw
        val trackerInstance = EventBroadcaster.instance
        trackerInstance.trackEvent("app_home_show")
        val tab = tabState.value
        // The controller's listener is attached before setupWithViewPager links the strip to the
        // pager.
        tab.host.getTabLayout().addOnTabSelectedListener(tab.tabListener)
        val host = tab.host
        host.getTabLayout().setupWithViewPager(host.getViewPager())
        tab.loadTabs()
        // FlagHolder is observed with the controller's owner as lifecycle, so the observer stops
        // when that owner is destroyed.
        FlagHolder.instance.observe(tab.owner, OnceObserver(BooleanChangeObserver(tab)))
        DislikeCallbackWrapper.AdLog.bind(tab.owner.lifecycle, tab)
        // The ViewPager keeps up to 10 pages alive on each side of the current one, so switching
        // tabs does not rebuild their pages.
        mBinding.mainViewpager.offscreenPageLimit = 10
        val filter = IntentFilter()
        filter.addAction("answer_action_mine")
        // Registered last, after the tabs are set up, so a broadcast can only select a tab once
        // the strip exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(answerReceiver, filter)
    }

    override fun initData(savedInstanceState: Bundle?) {}

}
