// Stands in for the SDK's app-information holder (app.sdk.common.config.AppInfo): the provider of device and app
// values that the SDK start installs, and whether that start has run.
package app.sdk.common.config

object AppInfo {
    interface Config {
        fun getOsVersion(): String
        fun getUserAgent(): String
        fun getAppId(): String
        fun getProjectId(): String
        fun getChannel(): String
        fun getDeviceId(): String
        fun getOaid(): String
        fun getLsn(): String
        fun getAppKey(): String
    }

    @JvmStatic
    lateinit var config: Config

    @JvmStatic
    @Volatile
    var isInitialized = false
}
