package app.ui

import androidx.fragment.app.Fragment
import app.ui.base.console.AbsConsoleFragment
import app.ui.base.core.route.Route
import app.ui.screen.card.dialog.config.DialogConfig

/** Makes the screen a route request opens over its owner, and sets how its dialog is shown. */
interface ScreenProvider {
    fun createScreen(request: Route.RouteRequest, owner: AbsConsoleFragment): Fragment

    fun configure(options: DialogConfig)
}
