// Stands in for the click helper of the app's base util library (core.base.util.view), which is not in the tree:
// runs the block when the view is clicked.
package core.base.util.view

import android.view.View

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
