/*
 * Holds lazily created singletons. sharedState builds one Dependencies on first access, and its
 * stateHolder lazily yields the TabBadgeViewFactory object.
 */
package app.ui.tabbadge

import app.security.strings.bytes.ByteDecoder

class Dependencies {
    val stateHolder: Lazy<TabBadgeViewFactory> = lazy { TabBadgeViewFactory }
    companion object {
        val sharedState: Lazy<Dependencies> = lazy { Dependencies() }

        init {
            ByteDecoder.decode(byteArrayOf(), 248)
        }
    }
}
