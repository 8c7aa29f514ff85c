package app.launch.internal

/** A callback that the launcher's provider is given. */
interface CacheDirectory
