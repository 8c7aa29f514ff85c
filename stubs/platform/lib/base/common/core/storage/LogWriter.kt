// Stands in for the platform library's shared flag store (platform.lib.base.common.core.storage), which is not in the
// tree: named flags kept for the process.
package platform.lib.base.common.core.storage

class LogWriter {
    private val flags = HashMap<String, Boolean>()

    operator fun set(key: String, value: Boolean) {
        flags[key] = value
    }

    operator fun get(key: String): Boolean = flags[key] ?: false

    companion object {
        @JvmStatic
        var instance: LogWriter? = null
    }
}
