// Stands in for the calendar back-end (almanac, horoscope luck and knowledge tips), which can't be had: a local server
// (app.backend.LocalBackend) that serves, for each path (with its "date" query when it has one), the body a run put there.
package app.backend.calendar

import app.backend.LocalBackend
import java.net.URI

class CalendarBackend private constructor() : LocalBackend(SETTING) {
    /** A path, e.g. "/calendar/luck", or a path with its day, e.g. "/calendar/yellow?date=2026-12-16". */
    override fun keyOf(uri: URI): String = pathWith(uri, "date")

    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.calendar.baseUrl"

        @JvmStatic
        fun start(): CalendarBackend = CalendarBackend().apply { serve() }
    }
}
