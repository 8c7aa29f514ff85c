package app.deeplink

/** The keys a popup's frequency records are kept under: its status, last show, count and time. */
abstract class ResultFactory {
    abstract fun getStatusKey(): String

    abstract fun getLastShowKey(): String

    abstract fun getCountKey(): String

    abstract fun getTimeKey(): String
}
