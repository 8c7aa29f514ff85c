package app.core.data.user.session

import app.core.data.user.session.screen.ScreenConfig

/** Holds the user's current session; its screen configuration sizes the picker grids. */
object SessionManager {
    @Volatile
    var current: Session? = null

    fun currentSession(): Session? = current

    interface Session {
        fun screenConfig(): ScreenConfig?
    }
}
