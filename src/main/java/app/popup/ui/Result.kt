/*
 * Turns a callback result into a suspended coroutine's return value after sending a report under
 * the outer host's view-model config.
 */
package app.popup.ui

import app.cache.model.ResultCallback2
import app.popup.stats.EventReporter as PopupReporter
import androidx.fragment.app.Fragment as ApkPopupEntry
import base.text.codec.StringDecoderUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Reports the result, then resumes the waiting coroutine with it. */
class Result<T, O>(
    private val runnerHost: RunnerHost,
    private val continuation: Continuation<Boolean> ) : ResultCallback2<ApkPopupEntry, Boolean> {
    override fun onResult(pkg: ApkPopupEntry, installed: Boolean) {
        // The report goes out before resuming, whatever the installed flag is, so it is sent
        // before the waiting caller continues.
        PopupReporter.report(runnerHost.outer.viewModel().config.configValue,
            mapOf(StringDecoderUtil.decode(byteArrayOf(), 140) to StringDecoderUtil.decode(byteArrayOf(), 100)))
        continuation.resume(installed)
    }
}
