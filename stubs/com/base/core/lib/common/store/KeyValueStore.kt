// Stands in for the base library's in-memory parameter store (com.base.core.lib.common.store.KeyValueStore): one
// shared instance that a caller fills before opening a page and the page reads.
package com.base.core.lib.common.store

class KeyValueStore(private val parent: KeyValueStore? = null) {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key] ?: parent?.get(key)

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun put(key: String, value: Any?) = set(key, value)

    companion object {
        @JvmStatic
        var instance: KeyValueStore? = null
    }
}
