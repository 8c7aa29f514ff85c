package app.settings

import app.device.info.check.DeviceChecker
import app.settings.provider.ContentFlagStore
import app.settings.provider.NoOpFlagStore

class Settings2 private constructor() {
    private val lazyValue: Lazy<Any> = lazy(ProviderFactory)

    private object ProviderFactory : () -> Any {
        override fun invoke(): Any = if (DeviceChecker.supportsFlagProvider()) {
            ContentFlagStore()
        } else {
            NoOpFlagStore()
        }
    }

    private object SettingsFactory : () -> Settings2 {
        override fun invoke(): Settings2 = Settings2()
    }

    companion object {
        val instance: Settings2 by lazy(SettingsFactory)

        init {
            // The decoded value is discarded.
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 94)
        }
    }
}
