package app.popup.ui

import android.view.View
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer
import app.popup.databinding.NfFragmentScenesBinding as DialogBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hides the tip view on status ordinal 3 and resumes the waiting coroutine on ordinals 6 and 7. */
class ListFragment<T>(
    private val viewHost   : ViewHost,
    private val continuation: Continuation<Boolean> ) : Consumer<AwardStatus?> {
    override fun accept(t: AwardStatus?) {
        when (t?.ordinal) {
            3    -> {
                val binding = viewHost.getFragment() as DialogBinding
                with(binding.tipView) { visibility = View.GONE }
            }
            6, 7 -> continuation.resume(true)
        }
    }
}
