package app.core.common.util

import app.startup2.AppStarter

/** The app's summary line (its version name) that the about page shows under its first row; read once. */
object SummaryHolder {

    val summary: Lazy<String> = lazy { AppStarter.getAppVersion() }
}
