// Stands in for the platform library's tagged logger (platform.lib.base.common.log.tree), which is not in the tree:
// tag(name) gives a logger that writes to the platform log under that tag.
package platform.lib.base.common.log.tree

import android.util.Log

object AppLog {
    fun tag(tag: String): Tree = Tree(tag)

    class Tree(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }
    }
}
