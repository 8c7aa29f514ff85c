/*
 * A scratch-card home screen: it binds a ReaderViewModel shared with the host activity into the
 * layout, then reacts to that model's LiveData by filling a marquee and queuing reward dialogs. A
 * tap on the scratch button, throttled to one per second, sends an animation request. The Lottie
 * view's listener keeps the button disabled while the animation plays. When it ends, the listener
 * spends one remaining scratch, picks a reward, updates counts and text, and saves the record as
 * JSON through the network client. refreshGold animates the gold figure from the last value it
 * showed to the current one, and it can animate only after initLayout has assigned
 * playbackController.
 */
package app.phrase.ui.lottie

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import base.core.app.BaseApp as AppComponentHolder
import app.util.logging.core.tag.api.Loggers as Logger
import base.network.client.RetrofitClient as ApiClient
import com.app.core.anim.lottie.LottieAnim as ActionRequest
import com.app.core.anim.lottie.LottieAnimObservable as ActionRequestObservable
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.phrase.ui.common.R
import app.ui.binding.BindingFragment
import app.lottery.reward.common.base.MessageEvent as ToastEvent
import app.ui.binding.ViewModelBase as ViewBindings
import app.control.curve.FanController as UserManager
import app.award.dialog.RedPacketSuccessFragment as BonusRewardDialog
import app.lottery.reward.common.dialog.GoldRewardDialog
import app.lottery.reward.common.dialog.SpinCountDialog as NoticeDialog
import app.award.dialog.TipsTaskLauncher as PanelHost
import com.phrase.ui.common.dialog.ScratchReward
import app.libcommon.anim.startScaleAnimation as startBreathAnimation
import app.reward.dialog.action.PanelHost as FragmentDialogHelper
import app.gold.lottery.animation.PlaybackController as BgmManager
import app.lottery.reward.common.util.CoinFlyAnimator
import app.gold.lottery.animation.DateUtils as DateChecker
import app.gold.lottery.animation.MediaPlayerHolder as GoldSound
import app.gold.lottery.animation.PlaybackMode
import com.phrase.ui.common.util.UiConfig
import com.phrase.ui.common.util.playback.LivePlaybackController
import com.phrase.ui.common.util.playback.PlaybackController
import ui.marquee.MarqueeStartTask as MarqueeStartRunnable
import com.phrase.ui.game.model.ScratchRecord
import app.reader.viewmodel.ReaderViewModel
import com.phrase.ui.game.vm.SaveErrorConsumer
import com.phrase.ui.game.vm.SaveSuccessConsumer
import com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding
import app.startup2.EventBroadcaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Route(path = "/mirorio/pages/home")
class HomeFragment : BindingFragment() {

    /**
     * Scoped to the host activity through requireActivity, so fragments of the same activity share
     * one instance. It throws if read before the fragment is attached. NewInstanceFactory needs
     * ReaderViewModel to have a no-argument constructor.
     */
    val activityViewModelLazy: Lazy<ReaderViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ReaderViewModel::class.java]
    }

    /**
     * Built once per fragment on first access, so every dialog queued by the observers below goes
     * through the same PanelHost.
     */
    val scratchStateLazy: Lazy<PanelHost> = lazy {
        PanelHost(this)
    }

    val homeViewModel by activityViewModelLazy

    val adapter by scratchStateLazy

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun playCoinFly(fragment: HomeFragment) {
            // Reads the gold icon from this layout's binding, so this only works for a fragment
            // inflated with GameScratchFragmentMirorioBinding.
            val goldIcon = (fragment.dataBinding as GameScratchFragmentMirorioBinding).content.goldIcon
            if (goldIcon.visibility != View.VISIBLE) {
                val hiddenIcon = (fragment.dataBinding as GameScratchFragmentMirorioBinding).content.goldIcon
                hiddenIcon.visibility = View.VISIBLE
            }
            // Flies 4 coins inside rootLayout from the gold icon to the header's wallet view, then
            // hands the fragment to GoldFlyEndAction.
            CoinFlyAnimator.fly(
                (fragment.dataBinding as GameScratchFragmentMirorioBinding).rootLayout,
                (fragment.dataBinding as GameScratchFragmentMirorioBinding).content.goldIcon,
                (fragment.dataBinding as GameScratchFragmentMirorioBinding).headerToolbar.walletView,
                4,
                GoldFlyEndAction(fragment)
            )
        }
    }

    /**
     * Observers here use the fragment as lifecycle owner, so they stop receiving values once it is
     * destroyed.
     */
    override fun initLayout() {
        EventBroadcaster.trackEvent(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 184)
        )
        val content = (dataBinding as GameScratchFragmentMirorioBinding).content
        content.vm = homeViewModel
        homeViewModel.marqueeMessages.observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(value: ArrayList<String>) {
                val list: MutableList<String> = value
                val marqueeView = (dataBinding as GameScratchFragmentMirorioBinding).content.marqueeView
                val inAnimRes = marqueeView.inAnimRes
                val outAnimRes = marqueeView.outAnimRes
                // An empty list leaves the marquee as it was. Otherwise the start is posted to the
                // view's queue with its current in and out animation resources, so it runs after
                // the messages are set.
                if (!list.isEmpty()) {
                    marqueeView.setMessages(list)
                    marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimRes, outAnimRes))
                }
            }
        })
        // Values are received but BooleanObserver does nothing with them.
        homeViewModel.scratchedLiveData.observe(this, BooleanObserver)
        homeViewModel.extraRewardLiveData.observe(this, object : Observer<ScratchReward> {
            override fun onChanged(value: ScratchReward) {
                val key = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 227)
                val childFragmentManager = this@HomeFragment.childFragmentManager
                // Opened in the child fragment manager, unlike the dialogs below, with a callback
                // that carries the picked reward.
                FragmentDialogHelper.open(key, childFragmentManager, RewardShownCallback(this@HomeFragment, value))
            }
        })
        homeViewModel.noticeLiveData.observe(this, object : Observer<Float> {
            override fun onChanged(value: Float) {
                val fragment = this@HomeFragment
                val floatValue: Float = value
                val host = fragment.adapter
                // The dialog is created with 5, and the observed value goes only to the callback.
                val dialog = NoticeDialog.FACTORY.create(5)
                val parentFragmentManager = fragment.parentFragmentManager
                host.enqueue(
                    dialog, parentFragmentManager,
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 206),
                    NoticeDialogCallback(fragment, floatValue)
                )
            }
        })
        homeViewModel.goldRewardLiveData.observe(this, object : Observer<Float> {
            override fun onChanged(value: Float) {
                val fragment = this@HomeFragment
                val floatValue: Float = value
                val host = fragment.adapter
                // Here the observed amount is passed into the dialog itself, and
                // GoldDialogCallback gets only the fragment.
                val dialog = GoldRewardDialog.FACTORY.create(floatValue)
                val parentFragmentManager = fragment.parentFragmentManager
                host.enqueue(
                    dialog, parentFragmentManager,
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 195),
                    GoldDialogCallback(fragment)
                )
            }
        })
        homeViewModel.bonusRewardLiveData.observe(this, object : Observer<Float> {
            override fun onChanged(value: Float) {
                val fragment = this@HomeFragment
                val floatValue: Float = value
                val host = fragment.adapter
                val dialog = BonusRewardDialog.newInstance(floatValue)
                val parentFragmentManager = fragment.parentFragmentManager
                host.enqueue(
                    dialog, parentFragmentManager,
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 224),
                    BonusDialogCallback(fragment)
                )
            }
        })
        (dataBinding as GameScratchFragmentMirorioBinding).content.soundSwitch
            .setOnCheckedChangeListener { _, isChecked -> soundEnabled = isChecked }
        // LivePlaybackController is given this function to subscribe to the LiveData it produces.
        // Each value reaches a GoldObserver bound to this fragment.
        val observeBlock = object : (LiveData<Float>) -> Unit {
            override fun invoke(liveData: LiveData<Float>) {
                liveData.observe(this@HomeFragment, GoldObserver(this@HomeFragment))
            }
        }
        // Assigned before the refreshGold call at the end of this method, so the first refresh can
        // animate.
        playbackController = LivePlaybackController(this, observeBlock)
        val lottieView = (dataBinding as GameScratchFragmentMirorioBinding).content.lottieView
        lottieView.addAnimatorListener(animatorListener)
        val scratchButton = (dataBinding as GameScratchFragmentMirorioBinding).content.scratchButton
        // throttleFirst passes the first click and drops any other click within one second, so a
        // quick double tap sends one request.
        val buttonClicks = scratchButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        buttonClicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                val request = ActionRequestObservable(
                    ActionRequest(
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 209),
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 150)
                    )
                ).observeOn(AndroidSchedulers.mainThread())
                // Results arrive on the main thread because of observeOn above, so
                // RequestResultHandler can touch views.
                request.subscribeBy(onNext = RequestResultHandler(this@HomeFragment))
            }
        })
        (dataBinding as GameScratchFragmentMirorioBinding).headerToolbar
            .toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
                override fun onWalletClick() {
                    // The activity is finished before the broadcast is sent. The broadcast goes
                    // through the application context, so it does not depend on the finishing
                    // activity.
                    this@HomeFragment.requireActivity().finish()
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 110)))
                }

                override fun onBackClick() {
                    this@HomeFragment.requireActivity().finish()
                }
            }
        val layoutButton = (dataBinding as GameScratchFragmentMirorioBinding).content.scratchButton
        layoutButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        val breathingButton = (dataBinding as GameScratchFragmentMirorioBinding).content.scratchButton
        // Starts the scale animation on the scratch button, with this fragment passed in.
        breathingButton.startBreathAnimation(this)
        refreshGold()
    }

    /**
     * Written only by the sound switch's listener, and false until the user toggles it.
     */
    var soundEnabled: Boolean = false

    /**
     * The gold value shown last and the start point of the next animation. It begins at 0, so the
     * first refresh counts up from 0.
     */
    var lastFadeValue = 0f

    val animatorListener = object : Animator.AnimatorListener {
        // Disabling the button while the animation plays stops a new scratch from starting
        // mid-animation.
        override fun onAnimationStart(animation: Animator) {
            (dataBinding as GameScratchFragmentMirorioBinding).content.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            (dataBinding as GameScratchFragmentMirorioBinding).content.scratchButton.isEnabled = true

            val vm = homeViewModel

            // The count is decremented before the check. With 1 left it becomes 0 and the scratch
            // goes ahead. With 0 left it becomes -1 and only the toast is posted: nothing is
            // granted, recorded or saved.
            vm.remainCount--
            if (vm.remainCount < 0) {
                vm.toastEvent.postValue(
                    ToastEvent(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 132))
                )
            } else {
                // For example, if scratchCount goes from 3 to 4, the reward is posted as an extra
                // reward. At 5 it is granted directly.
                vm.scratchCount++
                vm.scratchedLiveData.postValue(true)
                val reward = vm.repository.picker.pick()
                // every fourth scratch goes through the extra reward flow
                if (vm.scratchCount % 4 == 0) {
                    vm.extraRewardLiveData.postValue(reward)
                } else {
                    vm.grantReward(reward)
                }
                // The count is copied into the record so the saved JSON carries the new value.
                vm.record.remainCount = vm.remainCount
                // The text is a fixed prefix followed by the count, for example the prefix then
                // "7".
                vm.remainText.postValue(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 92) +
                        vm.remainCount + ""
                )
                // The same key is used for every save of the record.
                val key = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 1)
                val record = vm.record
                // a record whose stored time has expired starts over before it is saved
                if (DateChecker.isDifferentDay(record.lastTime)) {
                    Logger.forTag(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 200)).log(
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 120) +
                            ScratchRecord::class.java.simpleName +
                            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 234)
                    )
                    Logger.forTag(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 200)).log(
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 187) +
                            record.lastTime +
                            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 162) +
                            System.currentTimeMillis() +
                            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 59)
                    )
                    record.reset()
                }
                // Serialized after any reset, so the saved JSON never carries the expired state.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                val service = ApiClient.service()
                // The save runs on the io scheduler and reports on the main thread. Its disposable
                // is handed to the view model to manage.
                vm.addDisposable(
                    service.save(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer, SaveErrorConsumer(vm))
                )
            }
            (dataBinding as GameScratchFragmentMirorioBinding).content.lottieView.pauseAnimation()
            (dataBinding as GameScratchFragmentMirorioBinding).content.lottieView.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Null until initLayout assigns it. While it is null, refreshGold skips the animation.
     */
    var playbackController: PlaybackController? = null

    /**
     * For example, if lastFadeValue is 0 and getSpeed returns 12.5, the gold icon animates from 0
     * to 12.5 over 1000 ms and 12.5 is stored for the next call.
     */
    fun refreshGold() {
        val from = lastFadeValue
        lastFadeValue = UserManager.getInstance().getSpeed()
        val to = lastFadeValue
        val controller = playbackController
        if (controller != null) {
            val goldIcon = (dataBinding as GameScratchFragmentMirorioBinding).content.goldIcon
            controller.play(goldIcon, 1000L, from, to)
        }
        val context = requireContext()
        // One MediaPlayer is created on the application context and kept in GoldSound, and later
        // calls reuse it. start is called on every refresh.
        if (GoldSound.player == null) {
            GoldSound.player = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        val player = GoldSound.player
        player?.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the background playback mode is set again each time the screen
        // returns.
        BgmManager.setMode(PlaybackMode.CONTINUOUS)
    }

    override fun obtainViewModel(): ViewBindings {
        // Reading homeViewModel here creates the activity-scoped model if it does not exist yet.
        return homeViewModel
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the inflated root is not added to the group here.
        return GameScratchFragmentMirorioBinding.inflate(inflater, group, false)
    }

    /**
     * Accepts each Boolean and ignores it.
     */
    object BooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
        }
    }

    /**
     * UiConfig is built on first access of this property.
     */
    val viewModelLazy = lazy {
        UiConfig()
    }
}
