/*
 * Converts a remote config snapshot into a DescriptorSet and can then schedule one delayed
 * background job. loadConfig rejects an empty snapshot, then calls fetchConfig on each entry
 * before mapping it to a descriptor. refreshConfig reads the result already stored in
 * AdEntry.configResult, so that result must be stored before it is called.
 */
package app.config.helper

import app.config.ConfigState
import app.ads.pool.AdCache
import app.core.data.config.AdEntry
import app.ads.loader.AdLogTagMain
import app.ads.loader.menu.MenuKey
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.logging.LogHelper
import app.remote.config.model.ConfigSnapshot
import app.remote.config.model.ConfigSource
import app.strings.text.decoder.ByteTextDecoder3
import app.strings.value.decoder.ByteValueDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import secure.strings.runtime.decoder.StringDecoder

object ConfigHelper {

    /**
     * Shared gate for refreshConfig: once true, every later call returns null without launching.
     */
    val loadInProgress = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 7)
    }

    /**
     * Builds the configuration from the entries of [snapshot].
     * Throws when the snapshot holds no entries.
     */
    suspend fun loadConfig(snapshot: ConfigSnapshot): DescriptorSet {
        val entries = snapshot.entries
        // A null list and an empty list both end in this exception.
        if (entries.isNullOrEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 128))
        }
        return withContext(Dispatchers.Default) {
            // Entries keep their order and the MenuKey from fetchConfig is dropped, so three
            // entries give a set of three descriptors.
            DescriptorSet(entries.map { fetchConfig(it); it.toDescriptor() })
        }
    }

    suspend fun fetchConfig(source: ConfigSource): MenuKey {
        // A missing key falls back to the given default, so a MenuKey is always built.
        val value = source.getString(StringDecoder.decode(byteArrayOf(), 4), "")

        LogHelper.info(AdLogTagMain.DEFAULT,StringDecoder.decode(byteArrayOf(),146),
            ByteValueDecoder.decode(byteArrayOf(),187) + value)
        return MenuKey(value)
    }

    fun refreshConfig() : Job? {
        if(loadInProgress.get()) {
            return null
        }
        val allConfig = AdEntry.instance.configResult.value()

        // Continues only when a stored result exists and its isNone is true.
        if(allConfig==null || !allConfig.isNone){
            LogHelper.warn(AdLogTagMain.DEFAULT,ByteValueDecoder.decode(byteArrayOf(),179),
                ByteTextDecoder3.decode(byteArrayOf(),156, StringBuilder().append(ByteValueDecoder.decode(byteArrayOf(),2)).append(allConfig?.isNone)))
            return null
        }

        val defaultLandingPageEnabled = ConfigState.instance.defaultLandingPageEnabled.get()
        if(!defaultLandingPageEnabled) {
            LogHelper.warn(AdLogTagMain.DEFAULT,StringDecoder.decode(byteArrayOf(),88),
                ByteTextDecoder3.decode(byteArrayOf(),164, StringBuilder().append(StringDecoder.decode(byteArrayOf(),237)).append(defaultLandingPageEnabled)))
            return null
        }

        // Set before launching so that calls made while the job waits are turned away.
        loadInProgress.set(true)
        // Runs once after a fixed wait of five seconds
        val block: suspend () -> Unit = {
            delay(5_000)
            AdCache.instance
            AdEntry.instance
            LogHelper.info(AdLogTagMain.DEFAULT,ByteValueDecoder.decode(byteArrayOf(),68),StringDecoder.decode(byteArrayOf(),156))
            LogHelper.info(AdLogTagMain.DEFAULT,ByteValueDecoder.decode(byteArrayOf(),182),StringDecoder.decode(byteArrayOf(),66)+null+"]")
        }
        // GlobalScope ties the job to no caller; the returned Job lets the caller cancel or join
        // it.
        return GlobalScope.launch(Dispatchers.IO){
            block()
        }
    }
}
