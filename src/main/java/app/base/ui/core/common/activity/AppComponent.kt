package app.base.ui.core.common.activity

import android.os.Bundle
import app.ui.base.activity.HostActivity

/** A screen of the app: builds its views in [initView] once created. */
abstract class AppComponent : HostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
