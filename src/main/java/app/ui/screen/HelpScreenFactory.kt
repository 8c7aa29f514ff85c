/*
 * Returns a fresh HelpFragment for each request and gives its dialog the same offset, cancel and
 * touch options as the settings factories.
 */
package app.ui.screen

import app.ui.ScreenProvider
import app.ui.ScreenSpec
import app.ui.base.console.AbsConsoleFragment
import app.ui.base.core.route.Route
import app.ui.screen.card.dialog.config.DialogConfig
import app.ui.pages.help.HelpFragment
import androidx.fragment.app.Fragment

/**
 * Creates a [HelpFragment].
 */
class HelpScreenFactory(config: ScreenSpec.Config) : ScreenProvider {
    /**
     * No state is kept, so each route opens a separate HelpFragment instance.
     */
    override fun createScreen(request: Route.RouteRequest, owner: AbsConsoleFragment): Fragment = HelpFragment()
    override fun configure(options: DialogConfig) {
        options.run {
            offset = 1
            cancelable = false
            dismissOnTouch = true
        }
    }
}
