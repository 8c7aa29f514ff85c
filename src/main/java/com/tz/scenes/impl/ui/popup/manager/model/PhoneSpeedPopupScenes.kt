/*
 * Supplies a popup scene: its scene id, a MenuEntry configuration and an ItemGroup of three named
 * steps. Each step is a suspending action that waits 700 ms and returns true. Only the first step
 * does other work: it calls ProcessCleaner.killBackgroundApps and logs the returned value between
 * two decoded text pieces.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import com.common.strings.crypto.text.TextCipher
import app.cleaner.ProcessCleaner
import com.tz.scenes.NUM
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.delay
import secure.strings.util.decoder.StringDecoderUtil

class PhoneSpeedPopupScenes : SceneState() {
    override fun getSceneId(): Int {
        return NUM.news_tp_pop_yxsdbm
    }

    /**
     * The apply block sets position to 7 after the constructor runs, so 7 replaces any position
     * the constructor assigned.
     */
    override fun createPopupConfig(): MenuEntry {
        return MenuEntry(
            1, TextCipher.decode(byteArrayOf(), 215), StringDecoderUtil.decode(byteArrayOf(), 159),
            "", StringDecoderUtil.decode(byteArrayOf(), 147),
            StringDecoderUtil.decode(byteArrayOf(), 180), TextCipher.decode(byteArrayOf(), 254),
            TextCipher.decode(byteArrayOf(), 116), "",
            false, 512
        ).apply {  position =7 }
    }

    /**
     * Because each action calls delay, the actions can only be invoked from a coroutine or another
     * suspending function.
     */
    override fun getTaskData(): ItemGroup {
        return ItemGroup(
            TextCipher.decode(byteArrayOf(), 167),
            "",
            arrayListOf(
                NamedAction(StringDecoderUtil.decode(byteArrayOf(), 236), action = {
                    // Clears background processes and reports how many were closed
                    val killTask1 = ProcessCleaner.killBackgroundApps()
                    getLogger().log("${StringDecoderUtil.decode(byteArrayOf(), 232)}$killTask1${StringDecoderUtil.decode(byteArrayOf(), 56)}")
                    delay(700)
                    true
                }),
                NamedAction(TextCipher.decode(byteArrayOf(), 236), action = {
                    delay(700)
                    true
                }),
                NamedAction(StringDecoderUtil.decode(byteArrayOf(), 56), action = {
                    delay(700)
                    true
                }))
        )
    }
}
