/*
 * This is the default instance factory for LaunchConfig, and each call returns the result of
 * BaiduSource.create().
 */
package app.launch.internal

import app.cache.xlog.BaiduSource
import java.util.concurrent.Callable

internal object InstanceCallable : Callable<BaiduSource.AbsConsoleFragment> {
    override fun call(): BaiduSource.AbsConsoleFragment = BaiduSource.create()
}
