package app.props.core.main.remote.model

import app.screen.lifecycle.AppState

/** Whether the log console is open now (as the debug console last set it). */
class LogFilterState {
    private val open = AppState.instance.consoleLogOpen

    override fun toString(): String = open.toString()
}
