package timesync

/** Keys of the time-sync switch. */
object TimeSyncKeys {
    /** The flag that turns time sync on (FlagReader). */
    const val SUFFIX = "time_sync"
}
