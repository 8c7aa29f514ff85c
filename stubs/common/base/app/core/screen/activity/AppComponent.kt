// Stands in for the screen base of the common base library (common.base.app.core.screen.activity.AppComponent),
// which is not in the tree: once created, the screen initializes itself in onInit.
package common.base.app.core.screen.activity

import android.os.Bundle
import core.ui.activity.BaseActivity

abstract class AppComponent : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
    }

    abstract fun onInit()
}
