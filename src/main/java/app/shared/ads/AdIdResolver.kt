package app.shared.ads

/** The ad id a popup config names, or null when it names none. */
object AdIdResolver {

    @JvmStatic
    fun resolve(raw: String): String? = raw.trim().ifEmpty { null }
}
