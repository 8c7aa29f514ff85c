package app.remote.config.model

/** The ad positions of the remote config as last fetched; null when the config named none. */
class ConfigSnapshot(val entries: List<ConfigSource>?)
