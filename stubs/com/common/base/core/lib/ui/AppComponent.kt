// Stands in for the activity base of the common base library (com.common.base.core.lib.ui.AppComponent), which is
// not in the tree: before the page is built it asks the subclass for its fragment (ensureFragment, kept as
// fragmentMode), then lets it initialize; a page without its fragment loads it through initFragment, which by
// default closes the page (as the other copy, app/host/HostActivity.java, does when nothing is prepared).
package com.common.base.core.lib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class AppComponent : AppCompatActivity() {
    var fragmentMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow()
        super.onCreate(savedInstanceState)
        fragmentMode = ensureFragment()
        initialize()
    }

    open fun setupWindow(): Boolean = true

    open fun ensureFragment(): Boolean = false

    abstract fun initialize()

    open fun loadFragment() {
        initFragment()
    }

    open fun initFragment() {
        finish()
    }
}
