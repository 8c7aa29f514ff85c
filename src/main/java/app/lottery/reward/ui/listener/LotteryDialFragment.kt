/*
 * Shows a lottery wheel: initData loads round data and wires the ViewModel's LiveData to the
 * views. A tap on the spin button spends one remaining spin and picks a weighted prize. It
 * publishes the pick to weightedItemLiveData, whose observer turns the wheel through spinTo and
 * startRotate. The same tap advances the award stages and saves the round. Gold speed changes
 * animate the arrow and play a coin sound through a shared player. The animations exist only
 * between initData and onDestroyView, and the methods that use them do nothing outside that
 * window. The dialog chain in handleSpinClick and requestSpin can trigger another spin when auto
 * lottery is on.
 */
package app.lottery.reward.ui.listener

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.logging.core.tag.api.Loggers as Logger
import base.network.client.RetrofitClient
import android.mzctswc.yxectsapple.R as CommonR
import app.reward.dialog.action.PanelHost
import app.ui.binding.ViewModelBase as BaseViewModel
import app.ui.binding.BindingFragment
import app.lottery.reward.common.base.MessageEvent
import app.control.curve.FanController as GoldManager
import app.award.dialog.AwardSuccessDialog
import app.lottery.reward.common.dialog.GoldRewardDialog
import app.award.dialog.RedPacketSuccessFragment
import app.lottery.reward.common.dialog.SpinCountDialog
import app.award.dialog.TipsTaskLauncher as TipsHelper
import app.store.KvStore
import app.lottery.reward.common.util.CoinFlyAnimator
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.PlaybackMode
import app.gold.lottery.animation.MediaPlayerHolder as SoundPlayer
import app.lottery.reward.common.util.anim.AnimationType
import app.lottery.reward.common.util.anim.ObjectAnimation
import app.lottery.reward.common.util.anim.PropertyAnimation
import app.lottery.reward.common.util.anim.TweenAnimation
import app.lottery.reward.common.util.anim.ValueAnimation
import app.lottery.reward.common.util.anim.ValueAnimatorAnimation
import android.mzctswc.yxectsapple.R
import app.lottery.reward.ui.databinding.LotteryDialBinding
import app.lottery.ui.adapter.LotteryAwardAdapter
import app.session.data.UserData as LotteryRound
import app.session.model.SessionErrorConsumer as LotteryErrorConsumer
import app.session.model.SessionResponseConsumer as LotteryRoundConsumer
import app.session.model.SessionViewModel
import app.strings.text.decoder.core.TextDecoder
import app.startup2.EventBroadcaster
import app.startup2.WeightedPicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import lib.security.strings.decoder.StringDecoder
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryDialFragment : BindingFragment() {
    /**
     * Wheel angle where the last spin ended, reduced to 0..359; the next spin animates from here.
     */
    var rotation = 0f
    var adapter: LotteryAwardAdapter? = null
    /**
     * Previous gold speed, used as the start value of the next arrow animation.
     */
    var lastGold = 0f
    var pendingCount: Int = 0
    var rotateAnimation: ValueAnimation? = null
    var pointerAnimator: ValueAnimation? = null
    /**
     * Last weighted pick received from weightedItemLiveData.
     */
    var currentResult: WeightedPicker.WeightedItem<IntRange>? = null
    var list: List<LotteryRound.Item> = ArrayList()
    val helperLazy = lazy {
        TipsHelper(this)
    }
    val viewModelLazy = lazy {
        // Scoped to the activity, so every fragment in the same activity shares this
        // SessionViewModel and its LiveData.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(SessionViewModel::class.java)
    }
    val helper: TipsHelper
        get() = helperLazy.value
    val viewModel: SessionViewModel
        get() = viewModelLazy.value

    companion object {
        const val STATE_IDLE = 0
    }

    fun showCoinFly() {
        // The arrow is made visible before it is passed to the coin animation together with the
        // rotate layout and gold view; CoinFlyEndCallback is notified when the animation ends.
        val arrow: View = (binding as LotteryDialBinding).imgArrow
        if (arrow.visibility != View.VISIBLE) {
            val arrowView: View = (binding as LotteryDialBinding).imgArrow
            arrowView.visibility = View.VISIBLE
        }
        val rotateLayout: RelativeLayout = (binding as LotteryDialBinding).rotateLayout
        val imgArrow: AppCompatImageView = (binding as LotteryDialBinding).imgArrow
        val imgGold: View = (binding as LotteryDialBinding).goldView
        CoinFlyAnimator.fly(rotateLayout, imgArrow, imgGold, 4, CoinFlyEndCallback(this))
    }

    private fun logger(): Logger.TagLogger {
        return Logger.forTag(LotteryDialFragment::class.java.simpleName)
    }

    // turns the wheel several rounds from the current angle so that it stops on the sector of the weight
    fun spinTo(weight: Int, view: View) {
        // The end angle is four full turns plus the sector angle, for example 1755 = 4 × 360 +
        // 315. Only that remainder is kept, so the next spin starts from the sector where the
        // wheel stopped. Any weight other than 15, 25 or 60 leaves the wheel still.
        when (weight) {
            15 -> {
                logger().log(StringDecoder.decode(byteArrayOf(), 46))
                startRotate(view, rotation, 1755f)
                rotation = 315f
            }
            25 -> {
                logger().log(StringDecoder.decode(byteArrayOf(), 88))
                startRotate(view, rotation, 1620f)
                rotation = 180f
            }
            60 -> {
                logger().log(StringDecoder.decode(byteArrayOf(), 201))
                startRotate(view, rotation, 1710f)
                rotation = 270f
            }
        }
    }

    /**
     * Animates the arrow over 1000 ms from the previous speed to the current one, then plays the
     * coin sound. For example, lastGold 2 and a new speed of 5 animate 2 to 5 and leave lastGold
     * at 5.
     */
    fun updateGold() {
        val oldGold = lastGold
        val newGold = GoldManager.getInstance().getSpeed()
        lastGold = newGold
        val animator = pointerAnimator
        if (animator != null) {
            val imgArrow: AppCompatImageView = (binding as LotteryDialBinding).imgArrow
            animator.animate(imgArrow, 1000L, oldGold, newGold)
        }
        val context: Context = requireContext()
        // the coin sound player is shared and created only once
        if (SoundPlayer.player == null) {
            // The application context is used so the shared player does not hold this fragment's
            // context. It is recreated here after onDestroyView releases it.
            SoundPlayer.player = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        val player = SoundPlayer.player
        player?.start()
    }

    /**
     * False when there is no round yet or its flag is null.
     */
    fun isAutoLottery(): Boolean {
        val round = viewModel.userLiveData.value
        val autoLottery = round?.autoLottery
        return autoLottery == true
    }

    /**
     * Branches on the same weights the spin picker uses. A weight of 60 or 25 queues a success
     * dialog, 15 starts the spin-count dialog chain, and null or any other value does nothing. The
     * count defaults to 5.
     */
    fun handleSpinClick(result: Int?, gold: Float, count: Int = 5) {
        when (result) {
            60 -> {
                val dialog = AwardSuccessDialog.newInstance(gold)
                helper.enqueue(
                    dialog,
                    parentFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 154),
                    AwardDialogCallback(this)
                )
            }
            15 -> {
                requestSpin(count, gold)
            }
            25 -> {
                val dialog = RedPacketSuccessFragment.newInstance(gold)
                helper.enqueue(
                    dialog,
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 27),
                    RedPacketDialogCallback(this)
                )
            }
        }
    }

    /**
     * Values are handed to the animation unchanged, for example (rotation, 1755f) as start and
     * end, over 2000 ms. This is a no-op before initData creates the animation or after
     * onDestroyView clears it.
     */
    fun startRotate(view: View, vararg values: Float) {
        val animation = rotateAnimation
        animation?.animate(view, 2000L, *values)
    }

    override fun initData() {
        val model = viewModel
        model.getDataStore().info(TextDecoder.decode(byteArrayOf(), 175))
        // The fetched result is delivered on the main thread to consumers that post into the
        // ViewModel. Adding the disposable to the model ties the request to the model's lifetime.
        model.addDisposable(
            RetrofitClient.service()
                .fetch(StringDecoder.decode(byteArrayOf(), 188))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryRoundConsumer<String>(model), LotteryErrorConsumer<String>(model))
        )
        val adKey = StringDecoder.decode(byteArrayOf(), 35)
        val adContainer: FrameLayout = (binding as LotteryDialBinding).dialLayout.adContainer
        PanelHost.show(adKey, adContainer, this) { }

        val rotateType = AnimationType.ROTATE
        val onRotateState = { liveData: MutableLiveData<Any> ->
            liveData.observe(this, RotateStateObserver(this))
        }
        // the animation class is chosen by the position of the type
        rotateAnimation = when (rotateType.ordinal) {
            // The callback attaches RotateStateObserver to the animation's state LiveData, which
            // is how the end of a spin reaches this fragment.
            0 -> ObjectAnimation(this, onRotateState)
            1 -> ValueAnimatorAnimation(this, onRotateState)
            2 -> PropertyAnimation(this, onRotateState)
            3 -> TweenAnimation(this, onRotateState)
            else -> throw NoWhenBranchMatchedException()
        }
        val goldType = AnimationType.NUMBER
        val onGoldState = { liveData: MutableLiveData<Any> ->
            liveData.observe(this, GoldStateObserver(this))
        }
        // Same ordinal mapping as above, with GoldStateObserver receiving the arrow animation's
        // states.
        pointerAnimator = when (goldType.ordinal) {
            0 -> ObjectAnimation(this, onGoldState)
            1 -> ValueAnimatorAnimation(this, onGoldState)
            2 -> PropertyAnimation(this, onGoldState)
            3 -> TweenAnimation(this, onGoldState)
            else -> throw NoWhenBranchMatchedException()
        }

        (binding as LotteryDialBinding).goldView.setOnClickListener(IntentClickListener)
        // Each new round rebuilds the adapter and the layout manager: a horizontal grid with 3
        // rows of award items.
        viewModel.userLiveData.observe(this, Observer { round ->
            (binding as LotteryDialBinding).dialLayout.residueView.autoNum = round.remainingCount
            (binding as LotteryDialBinding).dialLayout.residueView.autoLottery = round.autoLottery
            list = round.items
            adapter = LotteryAwardAdapter(list)
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            (binding as LotteryDialBinding).dialLayout.rvAward.layoutManager = layoutManager
            (binding as LotteryDialBinding).dialLayout.rvAward.adapter = adapter
            adapter?.onItemClickListener = AwardItemClickListener(this)
        })
        // Keeps the spin counter on the residue view in step with the value the spin button
        // decrements.
        viewModel.retryDelayLiveData.observe(this, Observer { count ->
            val residueView: ResidueDegreeView = (binding as LotteryDialBinding).dialLayout.residueView
            residueView.autoNum = count
        })
        // Stage progress changes only redraw the adapter; the observer does not rebuild it.
        viewModel.itemsLiveData.observe(this, Observer { items ->
            list = items
            adapter?.notifyDataSetChanged()
        })
        // Receives each spin's pick. Its weight (60, 15 or 25) chooses the sector the wheel stops
        // on.
        viewModel.weightedItemLiveData.observe(this, Observer { result ->
            logger().log(StringDecoder.decode(byteArrayOf(), 208) + result.weight)
            currentResult = result
            val weight = result.weight
            val imgTurn: AppCompatImageView = (binding as LotteryDialBinding).dialLayout.imgTurn
            spinTo(weight, imgTurn)
        })
        (binding as LotteryDialBinding).dialLayout.residueView.setSwitchListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                val round = viewModel.userLiveData.value
                // The flag is changed in place on the current round and then persisted. saveUser
                // is called even when there is no round.
                if (round != null) {
                    round.autoLottery = isChecked
                }
                viewModel.saveUser(viewModel.userLiveData.value)
            }
        )
        val imgSpin: AppCompatImageView = (binding as LotteryDialBinding).dialLayout.imgSpin
        // throttleFirst drops any further taps within one second of an accepted one, including
        // performClick calls from requestSpin.
        imgSpin.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                val imgHint: View = (binding as LotteryDialBinding).dialLayout.imgHint
                if (imgHint.visibility == View.VISIBLE) {
                    (binding as LotteryDialBinding).dialLayout.imgHint.visibility = View.GONE
                }
                val spinModel = viewModel
                val remaining = (spinModel.retryDelayLiveData.value ?: 30) - 1
                if (remaining < 0) {
                    // When no spins are left, the negative value is stored under a decoded key and
                    // a message event is posted instead of spinning.
                    KvStore.instance.kv.encode(TextDecoder.decode(byteArrayOf(), 235), remaining)
                    spinModel.message.value = MessageEvent(StringDecoder.decode(byteArrayOf(), 140))
                } else {
                    EventBroadcaster.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 214))
                    spinModel.retryDelayLiveData.value = remaining
                    val resultLiveData = spinModel.weightedItemLiveData
                    // each prize range is picked by its weight
                    val picker = WeightedPicker<IntRange>()
                    picker.add(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
                    picker.add(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
                    picker.add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
                    // Setting the value triggers the observer above, which starts the wheel,
                    // before the stage progress below is updated.
                    resultLiveData.value = picker.pickEntry()
                    val round = spinModel.userLiveData.value
                    if (round != null) {
                        round.remainingCount = remaining
                        // Spins used so far. For example, a total of 30 with 25 remaining gives 5,
                        // which lands in the first stage.
                        val used = round.total - remaining
                        spinModel.getDataStore().info(
                            StringDecoder.decode(byteArrayOf(), 26) + used
                                    + TextDecoder.decode(byteArrayOf(), 239)
                        )
                        // the spins used so far advance one of the three award stages
                        if (used < 6) {
                            // Used counts 0..5 advance the first item, which is marked finished
                            // only when its progress reaches exactly 5.
                            val item = round.items[0]
                            if (++item.progress == 5) {
                                item.finished = true
                            }
                            spinModel.itemsLiveData.value = round.items
                        } else if (used < 16) {
                            // Used counts 6..15 advance the second item, which is finished at
                            // exactly 10.
                            val item = round.items[1]
                            if (++item.progress == 10) {
                                item.finished = true
                            }
                            spinModel.itemsLiveData.value = round.items
                        } else if (used < 31) {
                            // Used counts 16..30 advance the third item up to at most 30. It is
                            // finished when progress equals 15, and counts above 30 change no
                            // item.
                            val item = round.items[2]
                            if (round.items[2].progress < 30) {
                                round.items[2].progress++
                            }
                            if (item.progress == 15) {
                                item.finished = true
                            }
                            spinModel.itemsLiveData.value = round.items
                        }
                    }
                    // The round is persisted after every successful spin, whether or not a round
                    // was present.
                    spinModel.saveUser(spinModel.userLiveData.value)
                }
            })
        // Every speed change re-runs the arrow animation and coin sound.
        GoldManager.getInstance().speedSubject.observe(this, Observer {
            updateGold()
        })
    }

    override fun initLayout() {
        // The view model is bound so the layout's data-binding expressions can read it.
        EventBroadcaster.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 93))
        (binding as LotteryDialBinding).setViewModel(viewModel)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The view is inflated without attaching it to the container; attaching is left to the
        // caller.
        return DataBindingUtil.inflate<LotteryDialBinding>(
            inflater,
            R.layout.game_lottery_fragment_dial,
            container,
            false
        )
    }

    override fun obtainViewModel(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both animations turns startRotate and the arrow step of updateGold into no-ops
        // once the view is gone.
        pointerAnimator = null
        rotateAnimation = null
        val player = SoundPlayer.player
        // The shared player is released and cleared so the next updateGold builds a fresh one.
        player?.release()
        SoundPlayer.player = null
    }

    override fun onResume() {
        super.onResume()
        // Playback mode is set to SLOW on every resume.
        PlaybackController.setMode(PlaybackMode.SLOW)
    }

    fun requestSpin(count: Int, gold: Float) {
        // A dialog result of -1 queues the gold reward dialog. Any other result spins again when
        // auto lottery is on and then refreshes the gold display.
        val dialog = SpinCountDialog.FACTORY.create(count)
        helper.enqueue(dialog, parentFragmentManager, TextDecoder.decode(byteArrayOf(), 55)) { result ->
            if (result == -1) {
                val rewardDialog = GoldRewardDialog.FACTORY.create(gold)
                helper.enqueue(
                    rewardDialog,
                    parentFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 115),
                    GoldRewardDialogCallback(this)
                )
            } else {
                if (isAutoLottery()) {
                    (binding as LotteryDialBinding).dialLayout.imgSpin.performClick()
                }
                updateGold()
            }
        }
    }
}
