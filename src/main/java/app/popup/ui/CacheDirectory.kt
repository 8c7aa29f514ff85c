/*
 * Works like AdSource: the Boolean passed to onResult resumes the suspended caller, and the
 * fragment is ignored.
 */
package app.popup.ui

import app.cache.model.ResultCallback2
import androidx.fragment.app.Fragment as ApkPopupEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine with the reported result. */
class CacheDirectory<T, O>(
    private val continuation: Continuation<Boolean>
) : ResultCallback2<ApkPopupEntry, Boolean> {
    override fun onResult(pkg: ApkPopupEntry, installed: Boolean) {
        continuation.resume(installed)
    }
}
