/*
 * Defines the wifi-connect popup scene for SceneState. createPopupConfig builds the MenuEntry
 * shown to the user from decoded strings, and getPopupType returns a string resource id as the
 * type key. getTaskData builds an ItemGroup of three named suspend actions, each of which returns
 * true after a 700 ms delay.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.cleaner.ProcessCleaner
import com.textguard.core.util.decoder.ByteDecoder
import com.tz.scenes.R
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.delay
import net.textcodec.strings.util.StringDecoder

class WifiConnectPopupScenes : SceneState() {



    override fun createPopupConfig(): MenuEntry {
        val decodedString = StringDecoder.decodeString(byteArrayOf(), 35)
        val decodedString1 = StringDecoder.decodeString(byteArrayOf(), 57)
        val decodedString2 = StringDecoder.decodeString(byteArrayOf(), 152)
        val decodedString3 = StringDecoder.decodeString(byteArrayOf(), 123)
        val decodedString4 = ByteDecoder.decode(byteArrayOf(), 205)



        return MenuEntry(
            2,
            ByteDecoder.decode(byteArrayOf(), 194),
            decodedString,
            "",
            decodedString1,
            decodedString2,
            decodedString3,
            decodedString4,
            "",
            false,
            512
        ).apply { position = 15 }
    }

    override fun getPopupType(): Int{
        return R.string.news_tp_pop_wifi
    }

    override fun getTaskData(): ItemGroup {
        val itemGroupName = StringDecoder.decodeString(byteArrayOf(), 118)
        val tasks = mutableListOf<NamedAction>()

        val taskName1 = StringDecoder.decodeString(byteArrayOf(), 57)
        tasks.add(
            NamedAction(taskName1) {
                // This runs before the delay, so the task reports success only after the kill call
                // returns; if it throws, the block never reaches true.
                ProcessCleaner.killBackgroundApps()
                delay(700)
                true
            }
        )

        val taskName2 = ByteDecoder.decode(byteArrayOf(), 34)
        tasks.add(
            NamedAction(taskName2) {
                // The task does nothing besides wait, so it always reports success.
                delay(700)
                true
            }
        )

        val taskName3 = StringDecoder.decodeString(byteArrayOf(), 142)
        tasks.add(
            NamedAction(taskName3) {
                delay(700)
                true
            }
        )

        // The list keeps insertion order, so the kill step comes first in the group.
        return ItemGroup(itemGroupName, "", tasks)
    }
}
