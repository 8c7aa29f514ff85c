// Stands in for the mediation SDK's key-value store (app.core.store.PersistenceLayer), kept in memory.
package app.core.store

object PersistenceLayer {
    private val values = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun putString(key: String, value: String) {
        values[key] = value
    }
}
