package app.registry

/**
 * The bottom-tab configuration: the tabs in order (by handler type, with their title and level) and the type of the
 * tab selected first ([platformCode] when the SDK is enabled, else [accessCode]).
 */
class TabConfig(
    @JvmField val platformCode: Int,
    @JvmField val accessCode: Int,
    @JvmField val items: List<Item>?,
) {
    class Item(
        @JvmField val type: Int,
        @JvmField val name: String?,
        @JvmField val level: Int,
    )
}
