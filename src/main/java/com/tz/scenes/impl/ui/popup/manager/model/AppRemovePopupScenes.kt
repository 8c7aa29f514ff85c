/*
 * Defines the app-removal popup scene: its icon, a group of three suspending actions, the menu
 * entry the popup displays, and a gate that decides whether it appears. Each action does its work
 * and then pauses 700 ms before reporting success with true. The first kills background apps, the
 * second runs taskDataBlock on the IO dispatcher, and the third only waits.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.cleaner.ProcessCleaner
import com.base.codec.bytes.decoder.ByteDecoder
import com.tz.scenes.R
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.text.CacheDirectory.StringDecoderUtil.StringDecoder

class AppRemovePopupScenes : SceneState() {
    override val iconRes: Int
        get() = R.drawable.nf_img_pop_uninstall

    /**
     * This is a getter, so every read builds a new ItemGroup with a fresh action list.
     */
    override val taskData: ItemGroup
        get() = ItemGroup(
            title = StringDecoder.decode(byteArrayOf(), 106),
            content = "",
            actions = listOf(
                NamedAction(ByteDecoder.decode(byteArrayOf(), 95)) {
                    ProcessCleaner.killBackgroundApps()
                    delay(700)
                    true
                },
                NamedAction(StringDecoder.decode(byteArrayOf(), 116)) {
                    withContext(Dispatchers.IO) { taskDataBlock() }
                    delay(700)
                    true
                },
                NamedAction(ByteDecoder.decode(byteArrayOf(), 143)) {
                    delay(700)
                    true
                }
            )
        )

    override fun createPopup() = MenuEntry(
        order = 7,
        caption = StringDecoder.decode(byteArrayOf(), 55),
        content = StringDecoder.decode(byteArrayOf(), 155),
        tooltip = "",
        confirmText = ByteDecoder.decode(byteArrayOf(), 41),
        cancelText = ByteDecoder.decode(byteArrayOf(), 148),
        tag = StringDecoder.decode(byteArrayOf(), 112),
        category = ByteDecoder.decode(byteArrayOf(), 121),
        stateKey = StringDecoder.decode(byteArrayOf(), 98)
    ).apply {
        this.position = 21
        tooltip =  ""
    }

    override suspend fun shouldShowPopup(scenario: Any?): Boolean {
        // Null, non-String values and empty strings all return false before any IO work; for
        // example, a scenario of "" yields false immediately.
        if ((scenario as? String)?.isNotEmpty() != true) return false
        return withContext(Dispatchers.IO) { checkPopupBlock() }
    }
}
