package app.ads.strategy.view.type

/** The ad types whose views the app renders itself (native ads); the others are shown by the ad SDK. */
object AdTypes {
    private val types = mutableSetOf("msg", "yuans")

    fun register(type: String) {
        types.add(type)
    }

    fun isRegistered(type: String?): Boolean = type != null && type in types
}
