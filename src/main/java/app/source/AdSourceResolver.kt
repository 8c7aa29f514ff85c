package app.source

import app.ads.sdk.core.loader.session.model.ConsoleHost

/** The session state that the loader of a page names; a loader with no state of its own leaves the session initial. */
object AdSourceResolver {
    fun resolve(loaderName: String?): ConsoleHost =
        ConsoleHost.values().firstOrNull { it.name.equals(loaderName, ignoreCase = true) } ?: ConsoleHost.INITIAL
}
