package app.wk.delay

import app.cache.PrefsStore
import app.startup2.AppStarter
import app.util.text.codec.ByteDecoder
import app.worker.task.BaseWorkTask
import lib.text.codec.StringDecoderUtil

class ConfigCheckInterval : BaseWorkTask() {

    companion object {
        init {
            // Runs once when the class is loaded; the results are unused.
            ByteDecoder.ByteValueDecoder.decode(byteArrayOf(), 40)
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 137)
        }
    }

    // Waits out the rest of the hour since the last check, or a full hour once it has passed.
    override fun getBackoffDelay(attempt: Int): Long {
        val elapsed = System.currentTimeMillis() - lastCheckTime()
        return if (elapsed < 3600000L) 3600000L - elapsed else 3600000L
    }

    fun lastCheckTime(): Long =
        PrefsStore.getLong2(ByteDecoder.ByteValueDecoder.decode(byteArrayOf(), 139), 0L)

    override suspend fun run(): Boolean {
        val now = System.currentTimeMillis()
        
        if (now - lastCheckTime() < 3600000L) {
            return true
        }
        
        if (!AppStarter.initialized) {
            return true
        }

        AppStarter.config.clear()
        AppStarter.config.reload()
        val updateTime = System.currentTimeMillis()
        PrefsStore.put(ByteDecoder.ByteValueDecoder.decode(byteArrayOf(), 139), updateTime)
        
        return true
    }

}
