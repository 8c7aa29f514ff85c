/*
 * Builds a popup scene that shows an estimated remaining time derived from the battery level, with
 * that time shown in color inside the body text. The constructor computes timeText once from
 * BatteryMonitor.state.level. buildPopup then places timeText in the content and colors it, and
 * getTaskData supplies two named actions.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import com.common.text.codec.bytes.ByteValueDecoder
import com.common.ui.span.ByteTextDecoder3
import app.battery.lifecycle.BatteryMonitor
import com.tz.scenes.R
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.delay
import lib.text.strings.decoder.StringDecoder
import java.util.concurrent.TimeUnit

class RechargeOutPopupScenes : SceneState() {

    val timeText: String

    init {
        // Scales 27h13m by the battery percentage and converts the result to whole minutes
        val millis = Math.round(
            (TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)).toDouble()
                    * BatteryMonitor.state.level / 100.0
        ) / 1000L / 60L
        // Despite its name, millis holds whole minutes here; at level 50, 97,980,000 ms × 0.5
        // gives 48,990,000, which becomes 816 minutes.
        val hour = millis / 60
        // Continuing the example, 816 minutes gives hour 13 and minute 36.
        val minute = millis - hour * 60
        // Below one hour only the minute count is shown; otherwise a decoded separator joins hour
        // and minute.
        timeText = if (hour > 0) "$hour${StringDecoder.decode(byteArrayOf(), 212)}$minute" else "$minute"
    }

    override fun buildPopup(): MenuEntry {
        val title = StringDecoder.decode(byteArrayOf(), 87)
        val buttonPrimary = ByteValueDecoder.decode(byteArrayOf(), 176)
        val buttonSecondary = ByteValueDecoder.decode(byteArrayOf(), 144)
        val subtitle = ByteValueDecoder.decode(byteArrayOf(), 98)
        val content = ByteTextDecoder3.appendAndBuild(
            StringBuilder().append(ByteValueDecoder.decode(byteArrayOf(), 134)),
            timeText,
            '\u949f'
        )
        // The key is built the same way as the tail of content, timeText plus the same trailing
        // character, so indexOf can find it there.
        val findLightText = arrayOf<String?>(ByteTextDecoder3.appendAndBuild(StringBuilder(), timeText, '\u949f'))
        val contentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 65))
        // Colors the first occurrence of each key inside the content
        val spannable = SpannableString(content)
        // A parsed color of 0, fully transparent black, skips highlighting entirely.
        if (contentColor != 0) {
            for (key in findLightText) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    // The span covers the half-open range from start to start plus the key length.
                    ByteTextDecoder3.setColorSpan(contentColor, spannable, start, key.length + start, 33)
                    key.length
                }
            }
        }
        val extraText = ByteValueDecoder.decode(byteArrayOf(), 76)
        val popup = MenuEntry(4, title, buttonPrimary, "", buttonSecondary, subtitle, spannable, extraText, "")
        popup.position = 14
        return popup
    }

    override fun getLayoutRes(): Int = R.string.news_tp_pop_power_out

    /**
     * Each action suspends for 700 ms and then returns true; only the first one also writes a log
     * line.
     */
    override fun getTaskData(): ItemGroup {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(
                name = ByteValueDecoder.decode(byteArrayOf(), 66),
                action = {
                    getLogger().log(StringDecoder.decode(byteArrayOf(), 13))
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 176),
                action = {
                    delay(700)
                    true
                }
            )
        )
        return ItemGroup(
            title = ByteValueDecoder.decode(byteArrayOf(), 186),
            subtitle = "",
            actions = actions
        )
    }

}
