/*
 * Turns each accepted Unit event into a click on the stored view through its listener.
 */
package app.lifecycle.view

import android.view.View
import app.cache.model.Consumer

/**
 * 将点击事件转发给 OnClickListener
 */
class ClickConsumer<T>(
    private val view: View,
    private val listener: View.OnClickListener
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        listener.onClick(view)
    }
}
