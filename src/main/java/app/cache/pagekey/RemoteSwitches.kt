package app.cache.pagekey

/** A part of the remote config bundle (ConfigBundle); its fields are read by the code that uses them. */
class RemoteSwitches
