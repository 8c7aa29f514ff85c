// Stand-in for the shell SDK's component provider (com.framework.base.launch.component.ComponentProvider).
package com.framework.base.launch.component

interface ComponentProvider {
    fun create(): AppComponent
}
