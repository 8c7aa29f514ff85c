// Stand-in for the shell SDK's dependency registry (com.framework.base.common.registry.DependencyRegistry): keeps
// the dependencies installed into it, by type.
package com.framework.base.common.registry

class DependencyRegistry private constructor() {
    val dependencies = LinkedHashMap<Class<*>, Any>()

    fun install(map: Map<Class<*>, Any>) {
        dependencies.putAll(map)
    }

    companion object {
        @JvmStatic
        val instance by lazy { DependencyRegistry() }
    }
}
