// Stands in for the common base library's fragment cache (com.common.base.core.lib.cache.FragmentCache), which is
// not in the tree: a process-wide map of objects put under a tag, found again by that tag.
package com.common.base.core.lib.cache

class FragmentCache {
    private val items = HashMap<String, Any>()

    fun put(tag: String, item: Any) {
        items[tag] = item
    }

    fun find(tag: String): Any? = items[tag]

    companion object {
        @JvmStatic
        var instance: FragmentCache = FragmentCache()
    }
}
