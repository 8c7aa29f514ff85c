package app.download

import java.io.Serializable

/** The web page with a toolbar (/pipe/page/web). */
object WebPage {
    /** What its toolbar shows: the page's address. */
    data class Args(val url: String) : Serializable
}
