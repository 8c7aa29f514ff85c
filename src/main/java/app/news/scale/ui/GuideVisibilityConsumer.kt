/*
 * Stops the animator in the first shared reference and cancels the coroutine Job in the second, so
 * scheduled work stops. A non-Boolean value throws.
 */
package app.news.scale.ui

import app.cache.model.Consumer
import ui.animation.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GuideVisibilityConsumer<T>(
    val viewRef: Ref.ObjectRef<BaseAnimator?>,
    val dismissRef: Ref.ObjectRef<Job?>
) : Consumer {
    override fun accept(visible: Any?) {
        val show = visible as Boolean
        viewRef.element?.stop()
        dismissRef.element?.cancel()
    }
}
