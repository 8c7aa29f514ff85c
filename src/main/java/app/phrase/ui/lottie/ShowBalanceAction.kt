/*
 * Handles the button chosen in a dialog. The positive button queues a success screen for the
 * amount, and that screen's completion block restores the card view and plays the intro. Any other
 * button starts the intro at once.
 */
package app.phrase.ui.lottie

import android.content.DialogInterface
import app.award.dialog.RedPacketSuccessFragment
import app.util.text.codec.core.ByteValueDecoder

class ShowBalanceAction(
    private val fragment: HomeFragment,
    private val amount: Float,
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val index = HomeFragment.initialIndex
            // The trailing block is handed to the adapter, so the card view and intro wait for its
            // callback rather than running here.
            fragment.adapter.enqueue(
                RedPacketSuccessFragment.FACTORY.create(amount),
                fragment.parentFragmentManager,
                ByteValueDecoder.decode(byteArrayOf(), 245)
            ) {
                HomeFragment.showCardView(fragment)
                fragment.playIntroAnimation()
            }
        } else {
            // This matches the fade-out listener: with sound on, the sound button is clicked in
            // code before the intro plays.
            if (fragment.soundEnabled) {
                fragment.binding.illustration.soundButton.performClick()
            }
            fragment.playIntroAnimation()
        }
    }
}
