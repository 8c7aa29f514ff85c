/*
 * Wraps a runtime permission request in an Observable that emits one Boolean and completes.
 * Permissions already granted are filtered out first; if none remain, true is emitted at once and
 * nothing is shown. Otherwise a one-off launcher is registered under a unique key and launched
 * with the missing permissions. It unregisters itself in its own callback before the result is
 * emitted.
 */
package app.permission.request

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.content.pm.PackageManager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the system for runtime permissions through the activity's result registry: emits whether all were granted,
 * then completes.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        // The shared counter makes each key distinct (permission_request_1, then
        // permission_request_2), so two pending requests do not replace each other in the
        // registry.
        val key = KEY_PREFIX + counter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // An empty result map counts as not granted, even though all() alone would return true
            // on it.
            emitter.onNext(result.isNotEmpty() && result.values.all { it })
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private const val KEY_PREFIX = "permission_request_"
        private val counter = AtomicInteger()
    }
}
