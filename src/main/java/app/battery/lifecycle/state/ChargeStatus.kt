package app.battery.lifecycle.state

import app.battery.lifecycle.BatteryMonitor

/** The charging state [BatteryMonitor] last saw: 1 while charging, 0 otherwise. */
object ChargeStatus {
    val status: Int
        get() = BatteryMonitor.state.status
}
