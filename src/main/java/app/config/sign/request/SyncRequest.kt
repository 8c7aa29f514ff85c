package app.config.sign.request

/** One entry of the config server's app-version list (ConfigApi.getAppVersions). */
class SyncRequest
