/*
 * Builds a full-screen bottom action sheet for the configured screen and logs analytics through
 * EventTracker. createScreen reads the screen from host once, logs an open event with its name,
 * and gives the same screen to an ActionConsumer that the sheet receives as its Consumer. The
 * consumer logs three kinds of sheet event under that name. configure sets the layout the sheet is
 * shown with.
 */
package app.ui.factory

import android.view.Gravity
import app.cache.model.Consumer
import app.kit.sheet.SheetEvent
import app.support.text.StringDecoder
import app.ui.ScreenProvider
import app.ui.ScreenSpec
import app.ui.base.console.AbsConsoleFragment
import app.route.EventTracker
import app.ui.base.core.route.Route
import app.ui.base.core.route.ScreenInfo
import app.ui.screen.card.dialog.config.DialogConfig
import app.ui.sheet.ActionSheetFragment
import androidx.fragment.app.Fragment

/**
 * Opens an [ActionSheetFragment] at the bottom of the screen and reports the sheet's events to [EventTracker].
 */
class ScreenFactory(
    val host: ScreenSpec.Config
) : ScreenProvider {

    override fun createScreen(request: Route.RouteRequest, owner: AbsConsoleFragment): Fragment {
        // The screen is read once per call, so the open event and every event the consumer logs
        // carry the same screen name.
        val screen = host.screen()
        // Decodes the obfuscated string in place.
        val bytes = byteArrayOf()
        // The loop runs from the last index down, so bytes[i - 1] still holds its input value when
        // it is used. For example, [1, 2, 3] becomes [1, 3, 1], and then the first byte becomes 61
        // xor 1 = 60.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (61 xor bytes[0].toInt()).toByte()
        EventTracker.trackEvent(String(bytes, Charsets.UTF_8), screen.name())
        return ActionSheetFragment.newInstance(StringDecoder.decode(byteArrayOf(), 8), ActionConsumer(screen))
    }

    override fun configure(options: DialogConfig) {
        options.run {
            // Anchors the sheet to the bottom edge with zero margins at full-screen size.
            gravity = Gravity.BOTTOM
            setMargins(0, 0, 0, 0)
            fullScreen = true
        }
    }

    /**
     * Turns sheet events into tracker calls tagged with screen.name(). T must be SheetEvent or
     * null, because any other non-null value makes the cast throw ClassCastException.
     */
    class ActionConsumer<T>(val screen: ScreenInfo) : Consumer<T> {
        override fun accept(t: T) {
            val event = t as SheetEvent?
            if (event != null) {
                // Dispatches on enum position, so reordering the SheetEvent constants changes
                // which events are logged. Only ordinals 3, 4 and 6 log, and other ordinals and
                // null do nothing.
                when (event.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (194 xor bytes[0].toInt()).toByte()
                        EventTracker.trackEvent(String(bytes, Charsets.UTF_8), screen.name())
                    }
                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (219 xor bytes[0].toInt()).toByte()
                        EventTracker.trackEvent(String(bytes, Charsets.UTF_8), screen.name())
                    }
                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (132 xor bytes[0].toInt()).toByte()
                        EventTracker.trackEvent(String(bytes, Charsets.UTF_8), screen.name())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            // Decodes the obfuscated string in place; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (41 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
