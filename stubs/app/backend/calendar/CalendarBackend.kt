// Stands in for the calendar back-end (almanac, horoscope luck and knowledge tips), which can't be had: a local server
// (app.backend.LocalBackend) that serves, for each path, the body a run put there.
package app.backend.calendar

import app.backend.LocalBackend

class CalendarBackend private constructor() : LocalBackend(SETTING) {
    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.calendar.baseUrl"

        @JvmStatic
        fun start(): CalendarBackend = CalendarBackend().apply { serve() }
    }
}
