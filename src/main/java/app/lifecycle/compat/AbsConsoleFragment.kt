/*
 * Implements CacheDirectory for any item type, with onAttached always returning 0 whatever index
 * and item it is given.
 */
package app.lifecycle.compat

class AbsConsoleFragment<T> : CacheDirectory<T> {

    override fun onAttached(index: Int, item: T): Int = 0
}
