// Stands in for the mediation platform's start listener (app.sdk.platform.core.startup.listener.InitListener).
package app.sdk.platform.core.startup.listener

import app.sdk.platform.core.startup.InitResult
import app.sdk.platform.core.startup.InitStage

interface InitListener {
    fun onStateChanged(state: InitStage?, result: InitResult?)
}
