package app.route.factory

import androidx.fragment.app.Fragment
import app.cache.pagekey.RouteSpec
import app.route.service.ActionCallback
import app.ui.screen.card.dialog.config.DialogConfig

/** Makes the page a route opens, and sets how its dialog is shown; [ActionCallback] runs when the page is done. */
interface FragmentProvider {
    fun configure(dialogConfig: DialogConfig)

    fun createFragment(request: RouteSpec.RouteRequest, callback: ActionCallback): Fragment?
}
