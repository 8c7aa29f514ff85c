/*
 * Performs the SDK preparation step. It logs each request and, unless the request is forced,
 * refuses while MenuBuilder's listeners or AppConfigManager's config state is still null. On
 * success it stores the current time as a long preference, fires resultCallback with true, then
 * clears the callback and cancels and clears pendingJob. A shared instance is built lazily through
 * SdkPrepareHelperFactory.
 */
package app.lifecycle.view

import app.ads.loader.MenuBuilder
import app.cache.model.Consumer
import app.cleaner.LogHelper
import app.prefs.PreferenceStore
import app.safe.data.api.AppConfigManager
import app.util.codec.ByteDecoder
import app.util.text.StringAppender
import common.text.ByteTextDecoder2
import kotlinx.coroutines.Job

class SdkPrepareHelper {
    companion object {
        /**
         * Created on first access to value, using lazy's default synchronized mode.
         */
        val prepareAction = lazy(SdkPrepareHelperFactory)

        init {
            // Decoded once when the class loads; the result is not used.
            ByteDecoder.decode(byteArrayOf(), 162)
        }
    }

    @JvmField
    var resultCallback: Consumer<Boolean>? = null

    @JvmField
    var pendingJob: Job? = null

    fun prepareSdk(eventName: String, forceInit: Boolean = false): Boolean {
        val tag = ByteTextDecoder2.decode(byteArrayOf(), 91)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 130, builder, eventName)
        LogHelper.logError(
            tag,
            builder.append(ByteDecoder.decode(byteArrayOf(), 113)).append(forceInit).toString()
        )

        // The checks run in order, and the first null found logs its own message and ends the call
        // with false.
        if (!forceInit) {
            val canProceed = when {
                MenuBuilder.instance.get().listeners.get() == null -> {
                    LogHelper.logError(
                        ByteTextDecoder2.decode(byteArrayOf(), 182),
                        ByteTextDecoder2.decode(byteArrayOf(), 209)
                    )
                    false
                }

                AppConfigManager.instance.get().configState == null -> {
                    LogHelper.logError(
                        ByteTextDecoder2.decode(byteArrayOf(), 143),
                        ByteDecoder.decode(byteArrayOf(), 143)
                    )
                    false
                }

                else -> true
            }

            if (!canProceed) {
                return false
            }
        }

        LogHelper.logError(
            ByteDecoder.decode(byteArrayOf(), 247),
            ByteDecoder.decode(byteArrayOf(), 97)
        )

        val currentTime = System.currentTimeMillis()
        PreferenceStore.holder.longValue.encode(
            ByteDecoder.decode(byteArrayOf(), 82),
            currentTime
        )

        // The callback fires before the job is cancelled, and clearing both makes a repeated
        // success call notify no one.
        resultCallback?.accept(true)
        resultCallback = null
        pendingJob?.cancel()
        pendingJob = null

        return true
    }
}
