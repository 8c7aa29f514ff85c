package app.config.core.model

/** The novel part of the remote config bundle (ConfigBundle.novConfig). */
class NovConfig
