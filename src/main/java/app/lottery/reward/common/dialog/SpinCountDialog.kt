package app.lottery.reward.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.dialog.BindingDialogFragment
import app.lottery.reward.common.dialog.databinding.LotteryRewardDialogBinding

/**
 * The wheel's spin-count prize: shows the spins won; its take button closes it with -1 (the gold of the spin is
 * then given by [GoldRewardDialog]), its close button with 0.
 */
class SpinCountDialog : BindingDialogFragment<LotteryRewardDialogBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRewardDialogBinding {
        val binding = LotteryRewardDialogBinding.inflate(inflater, container, false)
        binding.amount.text = requireArguments().getInt(ARG_COUNT).toString()
        binding.take.setOnClickListener { dismissWithCode(-1) }
        binding.close.setOnClickListener { dismissWithCode(0) }
        return binding
    }

    object FACTORY {
        fun create(count: Int): SpinCountDialog =
            SpinCountDialog().apply { arguments = Bundle().apply { putInt(ARG_COUNT, count) } }
    }

    companion object {
        const val ARG_COUNT = "count"
    }
}
