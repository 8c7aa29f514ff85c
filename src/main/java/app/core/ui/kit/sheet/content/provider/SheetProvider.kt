package app.core.ui.kit.sheet.content.provider

import androidx.fragment.app.Fragment
import app.core.data.host.screen.HostScreen
import app.core.data.user.session.screen.ScreenConfig
import app.core.ui.kit.sheet.layout.SheetLayout

/** Makes a sheet's page for a request (null when it has none for its route) and lays the sheet out. */
interface SheetProvider {
    fun createFragment(request: ScreenConfig.Request, host: HostScreen): Fragment?

    fun configure(layout: SheetLayout)
}
