/*
 * On application create, subscribes ReadyObserver to the session ready state and sets the shared
 * Session retry counters; the other lifecycle callbacks do nothing.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.common.base.core.lib.ui.init.BaiduSource
import app.request.handler.Session
import app.startup2.AppStarter
import com.util.text.codec.bytes.ByteValueDecoder

class AppInitializer : BaiduSource {
   constructor()

   public override fun priority(): Int {
      // 2147483646 is one below Int.MAX_VALUE, near the top of the int range.
      return 2147483646
   }

   public override fun onCreate(app: Application) {
      AppStarter.sessionState.observe(ReadyObserver.INSTANCE)
      Session.getInstance().retryCount = 1
      Session.getInstance().maxRetries = 3
   }

   public override fun attachBaseContext(app: Application, base: Context) {
   }

   public override fun onTerminate(app: Application) {
   }

   public override fun onLowMemory(app: Application) {
   }

   public override fun onTrimMemory(app: Application, level: Int) {
   }

   public override fun isDelayed(): Boolean {
      return false
   }

   companion object {
      /**
       * Runs once, when the companion is first loaded; the decoded result is discarded.
       */
      init {
         ByteValueDecoder.decode(byteArrayOf(), 65)
      }
   }
}
