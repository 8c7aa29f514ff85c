package app.event

import app.battery.lifecycle.BatteryMonitor
import app.battery.lifecycle.BatteryState
import o0o00000.oo00O0O.oOooOooO

object TaEventObserver : BaseComponent() {

    val liveData: oOooOooO<BatteryState> = oOooOooO()

    override fun register() {
        BatteryMonitor.batteryData.o00Ooo00(ObserverCallback)
    }

}
