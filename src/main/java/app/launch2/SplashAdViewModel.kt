package app.launch2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.loader.AdLoader
import app.ads.loader.MenuBuilder
import com.app.core.state.StartupState

/** The splash ad's state: whether it may show at start, and how it ended (0 not yet, -1 clicked, -2 failed, -3 over). */
class SplashAdViewModel : ViewModel() {
    val state = MutableLiveData<StartupState>()
    private var endStatus = 0

    fun getStatus(): Int = endStatus

    fun setStatus(value: Int) {
        endStatus = value
    }

    /** The splash ad shows once the ad placements and the ad source are there. */
    fun check() {
        state.value = if (AdLoader.get().scope != null && MenuBuilder.instance.currentItem() != null) {
            StartupState.NONE
        } else {
            StartupState.NO_ADS
        }
    }
}
