/*
 * Injects routed fields, tints the status bar, then gets its main fragment by routing and adds it
 * to the content container.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.core.lib.ui.AppComponent
import com.feature.phrase.res.PhraseColors
import com.util.text.codec.ByteValueDecoder

@Route(
   path = "/phrase/main"
)
class PhraseMainActivity : AppComponent() {
   override fun initialize() {
      ARouter.getInstance().inject(this)
      this.getWindow().setStatusBarColor(ContextCompat.getColor(this, PhraseColors.PhraseStatusBar))
      // A null navigation result throws NullPointerException, and a result that is not a Fragment
      // fails the cast below.
      val fragment = ARouter.getInstance().build(ByteValueDecoder.decode(byteArrayOf(), 116)).navigation()
         ?: throw NullPointerException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 238))
      val mainFragment = fragment as Fragment
      val transaction: FragmentTransaction = this.getSupportFragmentManager().beginTransaction()
      transaction.add(16908290, mainFragment, mainFragment.javaClass.getSimpleName())
      transaction.commit()
   }
}
