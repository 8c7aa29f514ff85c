// Stands in for the mediation SDK's runtime switch (app.env.RuntimeEnv): whether the SDK follows the app's remote
// config; off until the SDK turns it on (a run may set it).
package app.env

object RuntimeEnv {
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
