package app.cache.pagekey

import com.google.gson.annotations.SerializedName

/** A part of the remote config bundle (ConfigBundle); its fields are read by the code that uses them. */
class NewsConfig {
    // seconds after install before a scene popup may show (AbsConsoleFragment)
    @SerializedName("installInterval")
    private var installSeconds: Long? = null

    fun getInstallInterval(): Long? = installSeconds
}
