/*
 * These are launch settings in which only policy and classFactory must be supplied. The three
 * flags default to false, and the factories default to InstanceCallable and DefaultStringCallable.
 */
package app.launch.internal

import app.cache.xlog.BaiduSource
import java.util.concurrent.Callable

data class LaunchConfig(
    val debugMode: Boolean = false,
    val policy: ListFragment,
    val classFactory: Callable<Class<*>>,
    val instanceFactory: Callable<BaiduSource.AbsConsoleFragment> = InstanceCallable,
    val verbose: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = DefaultStringCallable
)
