/*
 * Callable whose call returns the value given at construction, unchanged.
 */
package app.main.data.remote.network.model

import java.util.concurrent.Callable

class ListFragment<V>(@JvmField val value: Long) : Callable<Long> {

    override fun call(): Long {
        return value
    }
}
