/*
 * Mutable major and minor numbers, both zero by default, with a time that defaults to epoch
 * milliseconds at construction.
 */
package app.cache.entry

data class VersionStamp (
    var major: Int = 0,
    var minor: Int = 0,
    var time: Long = System.currentTimeMillis()
)
