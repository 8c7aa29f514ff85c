// Stands in for the common base library's view ids (com.common.base.core.lib.ViewIds), which are not in the tree:
// action_bar is the toolbar of the AppCompat window decor (androidx.appcompat's R.id.action_bar).
package com.common.base.core.lib

object ViewIds {
    @JvmField
    val action_bar: Int = androidx.appcompat.R.id.action_bar
}
