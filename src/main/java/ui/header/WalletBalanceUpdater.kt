/*
 * Writes each animation frame's value into the wallet's gold text through NumberFormatter. The
 * animator must produce Float values, or the cast throws.
 */
package ui.header

import android.animation.ValueAnimator
import app.libcommon.databinding.NumberFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceUpdater(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val f = animation.animatedValue as Float
        walletView.binding.goldText.text = NumberFormatter.format(f, 2)

    }
}
