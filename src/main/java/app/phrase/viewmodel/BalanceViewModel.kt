package app.phrase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.control.curve.FanController

/** The wallet balance that a game page's header shows (FanController's balance). */
class BalanceViewModel : ViewModel() {
    val balanceLive: LiveData<Float>
        get() = FanController.instance.speedSubject
}
