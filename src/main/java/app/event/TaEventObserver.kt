package app.event

import app.battery.lifecycle.BatteryMonitor
import app.battery.lifecycle.BatteryMonitor.BatteryState
import androidx.lifecycle.MutableLiveData

object TaEventObserver : BaseComponent() {

    val liveData: MutableLiveData<BatteryState> = MutableLiveData()

    override fun register() {
        BatteryMonitor.stateLiveData.observeForever(ObserverCallback)
    }

}
