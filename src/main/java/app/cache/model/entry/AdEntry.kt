package app.cache.model.entry

/** Makes a view or value for an item, in a context, with an extra argument. */
interface AdEntry {
    fun create(context: Any?, extra: Any?, item: Any?): Any
}
