package app.platform.core.service.state

import androidx.lifecycle.MutableLiveData

/** The app's current service state, with the payload its publisher attached. */
class StateStore {
    class State(val payload: Any?)

    val currentLive = MutableLiveData<State>()

    companion object {
        val instance: StateStore by lazy { StateStore() }
    }
}
