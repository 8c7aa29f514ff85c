/*
 * Builds one popup scene: a fixed type id, a MenuEntry whose texts and colors come from byte
 * decoders, and a group of three named steps. The first step calls
 * ProcessCleaner.killBackgroundApps and writes its result into the footer of getPopupInfo(); every
 * step suspends 700 ms and returns true.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import codec.strings.core.text.StringDecoder
import app.cleaner.ProcessCleaner
import com.tz.scenes.ResourceIds
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import com.util.codec.bytes.ByteDecoder
import com.util.text.builder.ByteTextDecoder
import kotlinx.coroutines.delay

class CatonPopupScenes() : SceneState() {


    override fun getPopupType(): Int {
        return ResourceIds.news_tp_pop_yxsdbm
    }

    /**
     * The footer starts empty here, and the first step later sets one through getPopupInfo().
     */
    override fun createPopupInfo(): MenuEntry {
        return MenuEntry(
            featureIcon = 1,
            headerText = StringDecoder.decode(byteArrayOf(), 114),
            promptText =  StringDecoder.decode(byteArrayOf(), 51),
            footerText = "",
            backgroundColor = ByteDecoder.decode(byteArrayOf(), 186),
            iconMaskColor = ByteDecoder.decode(byteArrayOf(), 18),
            buttonBackgroundColor =  ByteDecoder.decode(byteArrayOf(), 38),
            actionButtonText =  ByteDecoder.decode(byteArrayOf(), 238),
            actionButtonIcon = "",
        ).apply {
            position = 2
        }
    }

    override fun getTaskData(): ItemGroup {
        val tasks = mutableListOf<NamedAction>()

        tasks.add(NamedAction(StringDecoder.decode(byteArrayOf(), 79)) {
            val cleanedText = ProcessCleaner.killBackgroundApps()
            // The footer joins, in order, a decoded prefix that decodeInto fills with cleanedText,
            // a decoded label, a random integer from 15 to 25, and a decoded suffix; a draw of 18
            // puts "18" just before that suffix.
            getPopupInfo().setFooter(
                StringBuilder().also { ByteTextDecoder.decodeInto(byteArrayOf(), 67, it, cleanedText) }
                    .append(ByteDecoder.decode(byteArrayOf(), 58))
                    // random figure between 15 and 25
                    .append((15..25).random())
                    .append(StringDecoder.decode(byteArrayOf(), 238)).toString()
            )
            // Each step waits 700 ms before reporting true, so running the three steps one after
            // another takes at least 2.1 s.
            delay(700);true
        })

        tasks.add(NamedAction(ByteDecoder.decode(byteArrayOf(), 190)) {
            delay(700);true
        })

        tasks.add(NamedAction(StringDecoder.decode(byteArrayOf(), 116)) {
            delay(700);true
        })


        // Wraps the three steps, in the order added, under a decoded title with an empty second
        // argument.
        return ItemGroup(ByteDecoder.decode(byteArrayOf(), 191), "", tasks)
    }
}
