/*
 * Stops the animator in the shared reference when visibility changes, whatever the Boolean says;
 * the reference may be null.
 */
package app.news.scale.ui

import app.cache.model.Consumer
import ui.animation.BaseAnimator
import kotlin.jvm.internal.Ref

class DismissConsumer<T>(
    val ref: Ref.ObjectRef<BaseAnimator?>
) : Consumer {
    override fun accept(visible: Any?) {
        val show = visible as Boolean
        ref.element?.stop()
    }
}
