/*
 * Reacts to the ready flag. On each true value it attaches SharedState to the app config LiveData
 * at most once, and registers lifecycle and widget callbacks with Session.
 */
package app.init2

import androidx.lifecycle.Observer
import app.lifecycle.bridge.LifecycleCallbacks
import app.lifecycle.bridge.LiveDataObserver
import app.lifecycle.bridge.SharedState
import app.lifecycle.bridge.WidgetCallbacks
import app.request.handler.Session
import app.safe.data.api.AppConfigManager
import com.util.text.codec.bytes.ByteValueDecoder

class ReadyObserver<T> : Observer<Any?> {
   constructor()

   public override fun onChanged(value: Any?) {
      // The value must be a non-null Boolean; anything else throws here.
      val ready = (value as java.lang.Boolean).booleanValue()
      if (ready) {
         val config = SharedState.lazyInstance.value as SharedState
         // The atomic flag keeps repeated true values from adding a second config observer.
         if (config.initialized.compareAndSet(false, true)) {
            AppConfigManager.getInstance().appConfigStateView.observe(LiveDataObserver<Any?>(config))
         }

         // These registrations sit outside the flag, so they run again on every true value.
         Session.getInstance().register(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 88), LifecycleCallbacks())
         Session.getInstance().register(ByteValueDecoder.decode(byteArrayOf(), 32), WidgetCallbacks())
      }
   }

   companion object {
      @JvmField
      val INSTANCE = ReadyObserver<Any?>()
   }
}
