package app.news.scale.ui

import kotlinx.coroutines.delay

// Dismisses the current guide after five seconds.
suspend fun GuideTimeoutAction.dismissAfterDelay() {
    delay(5000)
    setup.owner.viewModel.guide?.dismiss()
}
