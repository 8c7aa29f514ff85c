/*
 * Adds the battery monitor's notifier to its own callback collection.
 */
package app.battery.lifecycle

suspend fun batteryCoroutine(){
    BatteryMonitor.callbacks.add(BatteryMonitor.notifier)
}
