package app.startup2

import com.framework.base.common.SdkInitializer

/** Start state the screens ask about. */
object AppStarter {
    /** Whether the SDK was fully initialised at process start (FullInitSwitch), not only prepared. */
    @JvmStatic
    fun isSdkEnabled(): Boolean = SdkInitializer.instance.fullyInitialized

    /** The channel the SDK was initialised with. */
    @JvmStatic
    fun getChannel(): String = SdkInitializer.instance.getRawChannel()
}
