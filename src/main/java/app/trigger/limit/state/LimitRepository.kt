/*
 * Holds four text fields, filled in declaration order when the object is first accessed, and two
 * collaborators that are each built lazily on first use. isDailyLimited runs a ResultFactory that
 * wraps the shared Store and returns the inverse of its result.
 */
package app.trigger.limit.state

import app.cache.xlog.StringDecoder
import app.cache.xlog.StringDecoderUtil
import app.deeplink.DeeplinkSettings
import app.deeplink.ResultFactory
import app.deeplink.StringKeys
import app.lock.help.check.DetailFactory
import app.lock.help.check.Store

object LimitRepository {
    @JvmField
    val prefixText: String = run {
        val bytes = byteArrayOf()
        StringDecoder.decode(bytes, 7)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val messageText: String = run {
        val bytes = byteArrayOf()
        StringDecoderUtil.decodeToString(bytes, 107, bytes, Charsets.UTF_8)
    }

    @JvmField
    val keyText: String = StringDecoder.loadString()

    @JvmField
    val suffixText: String = run {
        val bytes = byteArrayOf()
        StringDecoderUtil.decodeToString(bytes, 143, bytes, Charsets.UTF_8)
    }

    private val storeLazy = lazy { DetailFactory.createPresenter() }
    /**
     * Building the factory calls getStore, so the factory and callers of getStore share one Store
     * instance.
     */
    private val workerLazy = lazy { ResultFactory(DeeplinkSettings(), StringKeys(), getStore()) }

    fun getStore(): Store = storeLazy.value
    fun getTaskWorker(): ResultFactory = workerLazy.value

    /**
     * Returns true exactly when execute() returns false.
     */
    suspend fun isDailyLimited(): Boolean {
        val accessLevel = getTaskWorker().execute()
        return !accessLevel
    }
}
