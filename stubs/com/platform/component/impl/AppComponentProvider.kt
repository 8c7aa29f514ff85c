// Stand-in for the shell SDK's default component provider (com.platform.component.impl.AppComponentProvider):
// a component with no dependencies of its own.
package com.platform.component.impl

import com.framework.base.launch.component.AppComponent
import com.framework.base.launch.component.ComponentProvider

class AppComponentProvider : ComponentProvider {
    override fun create(): AppComponent = object : AppComponent {
        override fun getDependencies(): Map<Class<*>, Any> = emptyMap()
    }
}
