/*
 * RxJava error consumer: each throwable it receives is logged as a warning through the presenter's
 * logger, as a decoded prefix string followed by the throwable's message.
 */
package app.control.curve

import io.reactivex.rxjava3.functions.Consumer
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ErrorLogger<T>(private val listener: SettingsPresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        listener.getLogger().warn(
            o0oo00oO.oO0oooOo(
                ByteArray(0), 201
            ) + t.message
        )
    }

}
