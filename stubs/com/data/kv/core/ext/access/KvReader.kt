// Stands in for the base library's reader of the parameter store (com.data.kv.core.ext.access.KvReader).
package com.data.kv.core.ext.access

import com.base.core.lib.common.store.KeyValueStore

object KvReader {
    @JvmStatic
    fun readObject(store: KeyValueStore, key: String): Any? = store[key]
}
