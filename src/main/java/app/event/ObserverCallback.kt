package app.event

import app.battery.lifecycle.BatteryState
import app.battery.lifecycle.state.ChargeStatus
import o0o00000.oo00O0O.oO00Ooo

object ObserverCallback : oO00Ooo<BatteryState> {
    override fun onChanged(event: BatteryState?) {
        event?.let {
            if (ChargeStatus.status != 1) {
                TaEventObserver.liveData.oO0OO00(it)
            }

        }
    }

}
