package app.base.common.lib.util.env

/** Run-time switches of the app's tools. */
object RuntimeFlags {
    @JvmField
    var enabled = true
}
