/*
 * Keeps one shared AppInfoProvider in an atomic reference. setProviderIfAbsent stores a provider
 * only while the reference is null, so the first caller wins and later calls get false.
 */
package com.app.core.info

import java.util.concurrent.atomic.AtomicReference

object ProviderHolder {
    @JvmField
    val providerRef = AtomicReference<AppInfoProvider?>(null)

    @JvmStatic
    fun setProviderIfAbsent(provider: AppInfoProvider): Boolean {
        return providerRef.compareAndSet(null, provider)
    }
}
