// Stand-in for the shell SDK's app component (the object ComponentHolder.baseAppComponent holds): the dependencies
// it hands to the DependencyRegistry.
package com.framework.base.launch.component

interface AppComponent {
    fun getDependencies(): Map<Class<*>, Any>
}
