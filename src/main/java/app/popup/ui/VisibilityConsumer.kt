/*
 * Reacts to an AwardStatus. Ordinal 3 hides the popup scenes binding's root view, and ordinal 6 or
 * 7 resumes the waiting coroutine with true. Null and every other status are ignored.
 */
package app.popup.ui

import android.view.View
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer
import app.popup.databinding.NfFragmentScenesBinding as PopupScenesResultView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VisibilityConsumer<T>(
    val viewModel: ConsoleHost,
    val continuation: Continuation<Boolean>,
) : Consumer<Any?> {

    override fun accept(any: Any?) {
        val status = any as AwardStatus?
        if (status != null) {
            when (status.ordinal) {
                3 ->
                    (viewModel.`this$0`.holder as PopupScenesResultView)
                        .view.visibility = View.GONE

                6, 7 -> continuation.resume(true)

                else -> Unit
            }
        }
    }
}
