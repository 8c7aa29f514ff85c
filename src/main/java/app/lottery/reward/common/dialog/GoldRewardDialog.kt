/*
 * The gold amount travels in the fragment's arguments under ARG_GOLD. FACTORY.create stores it,
 * and onCreateBinding reads it back, shows it formatted by FanController and credits the same
 * amount when take is pressed. A dialog created with its bare constructor has no arguments, and
 * requireArguments then throws IllegalStateException.
 */
package app.lottery.reward.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.dialog.BindingDialogFragment
import app.control.curve.FanController
import app.lottery.reward.common.dialog.databinding.LotteryRewardDialogBinding

/** The wheel's gold prize: shows the gold; its take button credits it to the wallet and closes with 1, close with 0. */
class GoldRewardDialog : BindingDialogFragment<LotteryRewardDialogBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRewardDialogBinding {
        val gold = requireArguments().getFloat(ARG_GOLD)
        val binding = LotteryRewardDialogBinding.inflate(inflater, container, false)
        binding.amount.text = FanController.instance.formatSpeed(gold)
        binding.take.setOnClickListener {
            // The credit runs before dismissWithCode(1), so the wallet already holds the gold when
            // the dialog closes.
            FanController.instance.adjustSpeed(gold)
            dismissWithCode(1)
        }
        binding.close.setOnClickListener { dismissWithCode(0) }
        return binding
    }

    object FACTORY {
        fun create(gold: Float): GoldRewardDialog =
            GoldRewardDialog().apply { arguments = Bundle().apply { putFloat(ARG_GOLD, gold) } }
    }

    companion object {
        const val ARG_GOLD = "gold"
    }
}
