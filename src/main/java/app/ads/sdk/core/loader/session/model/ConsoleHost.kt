package app.ads.sdk.core.loader.session.model

/** Where a session stands: not yet given a loaded ad. */
enum class ConsoleHost {
    INITIAL
}
