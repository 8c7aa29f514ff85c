package newsapp.core.base

import telrinex.tie.base.BaseWidgetInitializer

/** Posted by BaseWidgetInitializer at start: refreshes the widgets once the app runs. */
internal class RefreshTask(private val initializer: BaseWidgetInitializer) : Runnable {
    override fun run() {
        initializer.refreshWidgets()
    }
}
