// Stands in for the app's news back-end (channel tabs and news lists), which can't be had: a local server
// (app.backend.LocalBackend) that serves, for each path (with its "vgtype" query when it has one), the body a run put there.
package app.backend.news

import app.backend.LocalBackend
import java.net.URI

class NewsBackend private constructor() : LocalBackend(SETTING) {
    /** A path, e.g. "/qihooApi/v4", or a path with its type, e.g. "/msgApi/v4?vgtype=getMsg". */
    override fun keyOf(uri: URI): String = pathWith(uri, "vgtype")

    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.news.baseUrl"

        @JvmStatic
        fun start(): NewsBackend = NewsBackend().apply { serve() }
    }
}
