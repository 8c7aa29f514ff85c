package app.config.helper

import app.core.data.config.AdEntry
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.cache.model.Tagged
import app.remote.config.provider.RemoteConfigProvider
import kotlinx.coroutines.Job
import secure.strings.runtime.decoder.StringDecoder

class LoadConfigTask {
    /**
     * Loads the configuration, stores the result and then starts a refresh.
     *
     * @return the refresh job, or null if no refresh was started
     */
    suspend fun load(): Job? {
        val config: Tagged<DescriptorSet> = try {
            val configMap = ConfigHelper.loadConfig(RemoteConfigProvider.current().snapshot)
            Tagged(type = 0, label = StringDecoder.decode(byteArrayOf(), 28), value = configMap)
        } catch (e: Exception) {
            e.printStackTrace()
            Tagged(type = 1, label = e.message)
        }

        AdEntry.instance.configResult.update(config)

        return ConfigHelper.refreshConfig()
    }
}
