package app.core.ui.kit.sheet.content.provider.args

/** What a sheet is opened with: its report key, whether its item starts selected, and the screen's state. */
class SheetArgs(val key: String, val selected: Boolean = false, private val state: ScreenState = ScreenState()) {

    fun screenState(): ScreenState = state

    /** The texts (by position, from 1), order, source and extras of the screen a sheet opens on. */
    class ScreenState(
        private val texts: List<String?> = emptyList(),
        val sortOrder: String = "",
        var sourceName: String = "",
        private var extras: Map<String, String> = emptyMap()
    ) {
        fun text(position: Int): String? = texts.getOrNull(position - 1)

        /** Takes a copy of the extras, so that the page keeps them as they were when it opened. */
        fun prepare() {
            extras = LinkedHashMap(extras)
        }

        fun extras(): Map<String, String> = extras
    }
}
