/*
 * Holds process-wide popup state: the current coroutine job, a clearing flag, a decoded key prefix
 * and a lazily built Gson. logRequest tags the config's ad unit id with the step number and logs
 * an install event under config.key. clear logs a message, cancels the job if it is still running
 * and resets the clearing flag to false.
 */
package app.popup.ui

import app.lock.help.check.DetailFactory
import app.ads.nativead.binding.ObjectRegistry
import app.install.util.InstallLogger
import app.sheet.picker.PickerState
import app.util.crypto.StringDecoder
import app.util.crypto.StringDecoderUtil
import com.google.gson.Gson
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object SessionStore {

    var activeJob: Job? = null
    val keyPrefix: String = StringDecoder.decode(byteArrayOf(), 225)
    val clearing = AtomicBoolean(false)

    init {
        // Registers a marker object for this store
        val marker = object {}
        ObjectRegistry.entries.addIfAbsent(marker)
    }

    /**
     * Built through GsonProvider on first access only, then reused.
     */
    val gson: Lazy<Gson> = lazy(GsonProvider)

    fun logRequest(config: PickerState, step: Int, fromCache: Boolean) {
        // Appends on every call, so the same config gathers suffixes: "x" after steps 1 and 2
        // becomes "x#1#2".
        config.adUnitId += "#$step"
        if (fromCache) {
            StringDecoder.decode(byteArrayOf(), 141)
        } else {
            StringDecoder.decode(byteArrayOf(), 122)
        }
        InstallLogger.logEvent(
            config.key,
            mapOf(StringDecoderUtil.decode(byteArrayOf(), 136) to StringDecoder.decode(byteArrayOf(), 239))
        )
    }


    fun clear() {
        DetailFactory.createPresenter().info(keyPrefix + StringDecoder.decode(byteArrayOf(), 203))
        // Only a job that exists and is still active is cancelled.
        if (activeJob != null && activeJob!!.isActive) {
            activeJob!!.cancel()
        }
        clearing.set(false)
    }

}
