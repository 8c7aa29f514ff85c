package app.event

import app.battery.lifecycle.BatteryMonitor.BatteryState
import app.battery.lifecycle.state.ChargeStatus
import androidx.lifecycle.Observer

object ObserverCallback : Observer<BatteryState?> {
    override fun onChanged(event: BatteryState?) {
        event?.let {
            if (ChargeStatus.status != 1) {
                TaEventObserver.liveData.postValue(it)
            }

        }
    }

}
