// Stands in for the mediation SDK's launch settings (app.core.hub.LaunchConfig): its switches and an extra setting.
package app.core.hub

class LaunchConfig(val options: Options, val extra: Any?) {
    class Options {
        var debug = false
        var logEnabled = false
        var testMode = false
        var autoReport = false
    }
}
