/*
 * Holds one lazily created registry whose map, also built on first use, stores flags by type.
 */
package app.registry2

import app.model.TypedFlag

class TypeRegistry private constructor() {

    companion object {
        private val instanceLazy = lazy { TypeRegistry() }
        fun getInstance(): TypeRegistry = instanceLazy.value
    }

    private val storeLazy = lazy { mutableMapOf<Int, TypedFlag>() }

    fun register(tf: TypedFlag) {
        // Registering the same type again replaces the earlier entry.
        storeLazy.value[tf.type] = tf
    }
}
