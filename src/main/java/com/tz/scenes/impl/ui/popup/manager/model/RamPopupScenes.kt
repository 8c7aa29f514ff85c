/*
 * Describes a popup scene by giving a menu entry, a layout and a group of three named suspend
 * actions. The first action kills background apps, writes the number killed into the entry's
 * footer and then waits. The other two actions only wait. Each action returns true after a 700 ms
 * delay.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.cleaner.ProcessCleaner
import com.common.codec.text.bytes.ByteDecoder
import com.common.format.text.builder.StringAppender
import com.tz.scenes.PopupConstants
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.delay
import shared.security.strings.StringDecoderUtil.StringDecoder

class RamPopupScenes : SceneState() {

    /**
     * A new entry is built on each call, and its position is set to 5 after construction.
     */
    override fun buildPopup() = MenuEntry(
        page = 1,
        icon = ByteDecoder.decode(byteArrayOf(), 138),
        menItem2 = ByteDecoder.decode(byteArrayOf(), 168),
        extraIcon = "",
        menItem3 = StringDecoder.decode(byteArrayOf(), 235),
        extraMiddle = ByteDecoder.decode(byteArrayOf(), 243),
        tips = StringDecoder.decode(byteArrayOf(), 137),
        extraTips = StringDecoder.decode(byteArrayOf(), 203),
        extraBottom = "",
        badge = false,
        iconRes = 512
    ).apply { position = 5 }

    override fun getLayoutRes() = PopupConstants.news_tp_pop_sjncbz

    override fun getTaskData(): ItemGroup {
        val actions = mutableListOf<NamedAction>()

        // This action writes its footer through menuEntry, so that entry must be set before the
        // action runs.
        actions += NamedAction(StringDecoder.decode(byteArrayOf(), 11), suspend {
            val killedCount = ProcessCleaner.killBackgroundApps()
            // Footer text: decoded prefix with the killed count, then a decoded suffix
            menuEntry.setFooter(
                StringBuilder().also { StringAppender.appendDecoded(byteArrayOf(), 123, it, killedCount) }
                    .append(StringDecoder.decode(byteArrayOf(), 195)).toString()
            )
            // Three 700 ms pauses add up to at least 2.1 s if the actions run one after another.
            delay(700L)
            true
        })

        actions += NamedAction(StringDecoder.decode(byteArrayOf(), 252), suspend {
            delay(700L)
            true
        })

        actions += NamedAction(StringDecoder.decode(byteArrayOf(), 152), suspend {
            delay(700L)
            true
        })

        // The actions are passed in the order they were added.
        return ItemGroup(
            title = StringDecoder.decode(byteArrayOf(), 117),
            subtitle = "",
            actions = actions
        )
    }
}
