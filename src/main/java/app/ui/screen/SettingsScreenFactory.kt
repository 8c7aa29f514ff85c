/*
 * Creates a SettingsFragment that carries one boolean argument set to false, and configures its
 * dialog with offset 1, not cancelable and dismissed on touch.
 */
package app.ui.screen

import android.os.Bundle
import app.support.text.StringDecoder
import app.ui.ScreenProvider
import app.ui.ScreenSpec
import app.ui.base.console.AbsConsoleFragment
import app.ui.base.core.route.Route
import app.ui.screen.card.dialog.config.DialogConfig
import app.settings.fragment.SettingsFragment
import androidx.fragment.app.Fragment

/**
 * Creates a [SettingsFragment] with its arguments set.
 */
class SettingsScreenFactory(config: ScreenSpec.Config) : ScreenProvider {

    override fun createScreen(request: Route.RouteRequest, owner: AbsConsoleFragment): Fragment {
        // The key is produced by StringDecoder on each call, and the fragment must read the value
        // back under that same key.
        val arguments = Bundle().apply { putBoolean(StringDecoder.decode(byteArrayOf(), 82), false) }
        return SettingsFragment().apply {
            // Arguments are set on the new instance before it is returned, ahead of any fragment
            // transaction, as Fragment.setArguments requires.
            setArguments(arguments)
        }
    }

    override fun configure(options: DialogConfig) {
        options.run {
            offset = 1
            cancelable = false
            dismissOnTouch = true
        }
    }
}
