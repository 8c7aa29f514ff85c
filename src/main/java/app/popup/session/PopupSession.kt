package app.popup.session

/** The popup being shown: when it started and how many popups this process has shown. */
class PopupSession private constructor() {

    companion object {
        private val current = PopupSession()

        @JvmStatic
        fun current(): PopupSession = current
    }

    var startTime: Long = 0L
        private set

    var count: Int = 0
        private set

    @Synchronized
    fun start() {
        startTime = System.currentTimeMillis()
        count++
    }
}
