// Stand-in for the toolkit library's entry (lib.toolkit.core.Toolkit): keeps the application and configuration it
// was initialised with.
package lib.toolkit.core

import android.app.Application
import lib.toolkit.ToolkitConfig

object Toolkit {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var config: ToolkitConfig? = null

    @JvmStatic
    fun init(application: Application, config: ToolkitConfig) {
        this.application = application
        this.config = config
    }
}
