package app.runtime.env.config

/** The app's run options that pick a popup's variant: which charging scene (1: charging in) and the battery level. */
object AppConfig {
    val options = Options()

    class Options {
        @Volatile
        var variant: Int = 1

        @Volatile
        var level: Int = 100
    }
}
