package app.sdk.ads

import android.view.ViewGroup
import ads.nativead.container.ViewGroupContainer
import app.ui.host.ScreenHost

/** The view an ad is shown in, as the ad loader takes it. */
object AdContainer {

    @JvmStatic
    fun wrap(container: ViewGroup): ScreenHost = ViewGroupContainer(container)
}
