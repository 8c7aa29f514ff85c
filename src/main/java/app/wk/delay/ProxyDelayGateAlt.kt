package app.wk.delay

import app.remote.config.provider.RemoteConfigProvider
import app.worker.task.BaseWorkTask

/**
 * Fetches the remote config again (ConfigCheckWorker schedules it while the stored config is missing or an error):
 * the answer, failed or not, is stored by the provider, and the checker looks at it on its next run.
 */
class ProxyDelayGateAlt : BaseWorkTask() {
    override suspend fun run(): Boolean = RemoteConfigProvider.current().fetch().isSuccess()

    // the checker schedules the next fetch when one is needed; left alone, this one waits an hour
    override fun getBackoffDelay(retry: Int): Long = 3600000L
}
