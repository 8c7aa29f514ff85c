// Stands in for the shell's start-state holder (core.app.runtime.state.AppStarter): whether the SDK start has run and
// whether it left the SDK enabled. The SDK start sets both.
package core.app.runtime.state

object AppStarter {
    @JvmField
    @Volatile
    var initialized = false

    @Volatile
    var sdkEnabled = false

    @JvmStatic
    fun isSdkEnabled(): Boolean = sdkEnabled
}
