package app.launch.hooks

/** Start hooks of the launcher, run once the launch configuration is made. */
interface AppInitializer {
    fun initComponent()
    fun initTracker()
}
