package app.wk.delay

import app.remote.config.provider.RemoteConfigProvider
import app.worker.task.BaseWorkTask

/** Fetches the app-version list again (ConfigCheckWorker schedules it while the stored one is missing or an error). */
class ProxyDelayGate : BaseWorkTask() {
    override suspend fun run(): Boolean = RemoteConfigProvider.current().fetchAppVersions().isSuccess()

    // the checker schedules the next fetch when one is needed; left alone, this one waits an hour
    override fun getBackoffDelay(retry: Int): Long = 3600000L
}
