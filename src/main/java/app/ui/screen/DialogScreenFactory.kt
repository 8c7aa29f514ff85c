/*
 * Supplies a new SettingsDialogFragment on every request and shows its dialog with offset 1, not
 * cancelable and dismissed on touch.
 */
package app.ui.screen

import app.ui.ScreenProvider
import app.ui.ScreenSpec
import app.ui.base.console.AbsConsoleFragment
import app.ui.base.core.route.Route
import app.ui.screen.card.dialog.config.DialogConfig
import app.ui.pages.settings.SettingsDialogFragment
import androidx.fragment.app.Fragment

/**
 * Creates a [SettingsDialogFragment].
 */
class DialogScreenFactory(config: ScreenSpec.Config) : ScreenProvider {

    override fun createScreen(request: Route.RouteRequest, owner: AbsConsoleFragment): Fragment {
        return SettingsDialogFragment()
    }

    override fun configure(options: DialogConfig) {
        options.run {
            // HelpScreenFactory and SettingsScreenFactory set these same three values.
            offset = 1
            cancelable = false
            dismissOnTouch = true
        }
    }
}
