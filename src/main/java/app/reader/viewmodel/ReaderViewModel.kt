package app.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import app.lottery.reward.common.base.MessageEvent
import app.startup2.WeightedPicker
import app.ui.binding.ViewModelBase
import com.phrase.ui.common.dialog.ScratchReward
import com.phrase.ui.game.model.ScratchRecord

/**
 * The scratch page's state (shared by the page's fragments through their activity): the scratches left and the
 * record the page saves, the marquee's lines, and the reward of a scratch handed to the page through the dialog
 * that shows it (notice, gold or bonus).
 */
class ReaderViewModel : ViewModelBase() {

    val marqueeMessages = MutableLiveData<ArrayList<String>>()

    val scratchedLiveData = MutableLiveData<Boolean>()

    /** A reward that goes through the reward-ad flow first (every fourth scratch). */
    val extraRewardLiveData = MutableLiveData<ScratchReward>()

    val noticeLiveData = MutableLiveData<Float>()

    val goldRewardLiveData = MutableLiveData<Float>()

    val bonusRewardLiveData = MutableLiveData<Float>()

    val toastEvent = MutableLiveData<MessageEvent>()

    val remainText = MutableLiveData<String>()

    val repository = Repository()

    val record = ScratchRecord()

    var remainCount = record.remainCount

    var scratchCount = 0

    /** Shows [reward] by its dialog: the gold is drawn from the reward's range. */
    fun grantReward(reward: ScratchReward) {
        val gold = reward.golds.random().toFloat()
        when (reward.type) {
            ScratchReward.NOTICE -> noticeLiveData.postValue(gold)
            ScratchReward.BONUS -> bonusRewardLiveData.postValue(gold)
            else -> goldRewardLiveData.postValue(gold)
        }
    }

    /** The rewards a scratch is drawn from, by the weights of the lottery wheel's sectors (60, 15, 25). */
    class Repository {
        val picker = WeightedPicker<ScratchReward>()
            .add(WeightedPicker.WeightedItem(ScratchReward(ScratchReward.GOLD, IntRange(20, 50))), 60)
            .add(WeightedPicker.WeightedItem(ScratchReward(ScratchReward.NOTICE, IntRange(60, 70))), 15)
            .add(WeightedPicker.WeightedItem(ScratchReward(ScratchReward.BONUS, IntRange(150, 200))), 25)
    }
}
