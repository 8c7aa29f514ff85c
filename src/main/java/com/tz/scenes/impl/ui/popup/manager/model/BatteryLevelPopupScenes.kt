/*
 * Supplies a popup scene: createScene returns the entry from ScenesPreFragment.getInstance, and
 * its callback stores the reported Int in type before forwarding entry and flag to the caller.
 * getTaskData later reads type to build its task group, so it sees the latest callback's value, or
 * 1 before any callback.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import base.model.popup.ApkPopupEntry
import base.util.text.decode.StringDecoderUtil
import app.cleaner.ProcessCleaner
import app.cache.model.ResultCallback
import app.cache.model.ResultCallback2
import com.res.text.codec.util.ByteDecoder
import com.tz.scenes.R
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import app.popup.result.listeners.ScenesPreFragment
import kotlinx.coroutines.delay

class BatteryLevelPopupScenes : SceneState() {

    /**
     * 弹窗类型
     */
    var type = 1
        private set

    override fun createScene(callback: ResultCallback2<ApkPopupEntry, Boolean>): ApkPopupEntry {
        return ScenesPreFragment.getInstance(ResultCallback<ApkPopupEntry, Boolean, Int> { entry, shown, it ->
            type = it
            callback.invoke(entry, shown) }
        )
    }

    override fun buildPopup(): MenuEntry {
        val appDetail = MenuEntry(
            5,
            ByteDecoder.decode(byteArrayOf(), 239),
            ByteDecoder.decode(byteArrayOf(), 155),
            "",
            StringDecoderUtil.decode(byteArrayOf(), 147),
            ByteDecoder.decode(byteArrayOf(), 169),
            ByteDecoder.decode(byteArrayOf(), 25),
            ByteDecoder.decode(byteArrayOf(), 159),
            ByteDecoder.decode(byteArrayOf(), 161),
            false,
            512
        )
        // Set on a fresh entry each call, so callers never share one MenuEntry instance.
        appDetail.position = 17
        appDetail.tooltip = ""
        return appDetail
    }

    override fun getNameRes(): Int {
        return R.string.news_tp__pop_danliangxj
    }

    /**
     * Returns a new list on each call. Each action suspends about 700 ms and reports true, and
     * only the first calls ProcessCleaner.killBackgroundApps before waiting.
     */
    fun getSmartTasks(): List<NamedAction> {
        val list: MutableList<NamedAction> = mutableListOf()
        list.add(NamedAction(StringDecoderUtil.decode(byteArrayOf(), 104)) {
            ProcessCleaner.killBackgroundApps()
            delay(700)
            true
        })
        list.add(NamedAction(StringDecoderUtil.decode(byteArrayOf(), 167)) {
            delay(700)
            true
        })
        return list
    }

     override fun getTaskData(): ItemGroup {
        val top = ArrayList<NamedAction>()
        // Both branches add the same two tasks, so the items do not vary with type.
        when(type){
            2 ->{
                top.addAll(getSmartTasks())
            }
            else -> {
                top.addAll(getSmartTasks())
            }
        }
        return ItemGroup(
            title = ByteDecoder.decode(byteArrayOf(), 229),
            description = "",
            items = top
        )
    }

}
