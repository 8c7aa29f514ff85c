/*
 * Shows a full-screen, top-aligned reward result dialog. It reads a per-unit gold amount from its
 * arguments, multiplies it by the repository's reward multiple, stores the total as pending gold
 * and displays the per-unit figure. onActivityCreated wires everything: a countdown that reveals
 * the close button, mode-dependent tracking, a one-shot layout listener that starts the button
 * animation, and a confirm button that hands off to AwardUnlockHelper and reacts to the state
 * ordinals it reports. The countdown subscription is created there and disposed in onDestroyView,
 * and onStart sizes the window.
 */
package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.sdk.core.api.model.event.StateValue
import app.award.lib.common.R
import app.award.lib.common.ad.AwardUnlockHelper
import app.award.lib.common.data.repository.AwardRepository
import app.award.lib.common.databinding.DialogAwardSuccessBinding
import app.award.lib.common.helper.AppDialogHelper
import app.award.lib.common.helper.AppModeManager
import app.award.lib.common.helper.FlexAnimHelper
import app.award.lib.common.task.RewardTaskManager
import app.award.lib.common.util.formatDecimal
import app.award.lib.common.util.startBreathAnimation
import app.route.EventTracker
import app.base.core.service.ad.AdUtil
import app.framework.ui.base.core.util.DisplayUtils
import app.framework.ui.base.core.util.LifecycleTaskRunner
import app.security.string.codec.internal.ByteValueDecoder
import app.security.text.codec.StringBuildHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class AwardSuccessDialog : BindingDialogFragment<DialogAwardSuccessBinding>() {
    /**
     * Created lazily in onActivityCreated, then disposed and cleared in onDestroyView, so a
     * recreated view gets a fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null
    /**
     * Falls back to 0 when the arguments or the key are missing; multiplied by quantity for the
     * pending total.
     */
    internal var goldPerUnit = 0f
    private var quantity = 1
    private val lifecycleTaskRunner = LifecycleTaskRunner(this)
    private val flexAnimHelper by lazy { FlexAnimHelper() }

    companion object {
        /**
         * The value goes in under the key returned by o0oo00oO.oO0oooOo, but onActivityCreated
         * reads it back with ByteValueDecoder.decode, so both calls must yield the same key for
         * the value to arrive.
         */
        fun newInstance(goldIncrease: Float): AwardSuccessDialog {
            val args = Bundle()
            args.putFloat(o0oo00oO.oO0oooOo(byteArrayOf(), 119), goldIncrease)
            val fragment = AwardSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogAwardSuccessBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 为GoldFlyView设置lifecycle owner
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        // 获取传递的金币数据
        goldPerUnit = arguments?.getFloat(ByteValueDecoder.decode(byteArrayOf(), 100), 0f) ?: 0f

        // 倒计时
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.let { disposable ->
            val countdownSeconds = 4L
            // Emits ticks 0 to 3, one second apart, starting immediately. Tick 3, about three
            // seconds in, is the first to pass the check below and show the close button.
            val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposable.add(observable.subscribeBy(onNext = { tick ->
                // 倒计时结束后显示关闭按钮
                if (tick >= countdownSeconds - 1) {
                    binding.closeButton.visibility = View.VISIBLE
                }
            }))
        }

        when (AppModeManager.mode.ordinal) {
            1 -> EventTracker.track(ByteValueDecoder.decode(byteArrayOf(), 204))
            2 -> EventTracker.track(o0oo00oO.oO0oooOo(byteArrayOf(), 226))
        }

        // 默认隐藏关闭按钮
        binding.closeButton.visibility = View.GONE

        // 点击关闭按钮
        binding.closeButton.setOnClickListener {
            // Sets result code -2 before dismissing. dismissAllowingStateLoss does not throw if
            // the state has already been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // 显示数量
        quantity = AwardRepository.getInstance().getRewardMultiple()
        binding.quantityText.text = quantity.toString()

        // 使用传递的每份金币数量计算
        val totalGold = goldPerUnit * quantity

        // 更新金币数据
        AwardRepository.getInstance().setPendingGold(totalGold)

        binding.goldText.text = ByteValueDecoder.decode(byteArrayOf(), 146) + formatDecimal(goldPerUnit, 2)

        // 设置金币数字到GoldFlyView
        binding.goldView.setGoldNum(goldPerUnit)

        // 确认按钮布局完成后计算偏移并显示动画
        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing the listener first makes the animation start only on the first layout
                // pass, not on every later relayout.
                view.removeOnLayoutChangeListener(this)

                val containerCenterX = binding.confirmButton.width / 2

                // Half the button's width minus oOo000oO's result for 40; a 300-pixel-wide button
                // gives 150 minus that result.
                val centeredX = containerCenterX -
                        o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oOo000oO(requireActivity(), 40)

                val buttonMargin = o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oOo000oO(requireActivity(), 10)

                flexAnimHelper.show(
                    binding.rootLayout, binding.confirmButton,
                    centeredX, buttonMargin
                )
            }
        })

        // 根据广告状态设置按钮文本
        var buttonText = getString(R.string.libcommon_dialog_award_tx)
        // When ads are not disabled, the label is replaced by appendDecoded's result, built from
        // the default label and a fresh builder.
        if (!AdUtil.isAdFree()) {
            val builder = StringBuilder()
            buttonText = StringBuildHelper.appendDecoded(byteArrayOf(), 32, builder, buttonText)
        }
        binding.confirmButton.text = buttonText
        startBreathAnimation(binding.confirmButton, viewLifecycleOwner)
        binding.confirmButton.setOnClickListener {
            // Disabled at once so repeat taps cannot start a second unlock; only state ordinal 6
            // enables it again.
            binding.confirmButton.isEnabled = false
            when (AppModeManager.mode.ordinal) {
                1 -> EventTracker.track(ByteValueDecoder.decode(byteArrayOf(), 228))
                2 -> EventTracker.track(ByteValueDecoder.decode(byteArrayOf(), 253))
            }
            AwardUnlockHelper.unlock(ByteValueDecoder.decode(byteArrayOf(), 105), childFragmentManager) { state: StateValue ->
                when (state.ordinal) {
                    // Refreshes the mode, then tracks an event only if the refreshed mode has
                    // ordinal 1.
                    3 -> {
                        AppModeManager.refreshMode()
                        if (AppModeManager.mode.ordinal == 1) {
                            EventTracker.track(o0oo00oO.oO0oooOo(byteArrayOf(), 5))
                        }
                    }
                    // Ordinals 5 and 6 go through lifecycleTaskRunner.post instead of touching the
                    // dialog directly from the callback.
                    5 -> lifecycleTaskRunner.post { dismissAllowingStateLoss() }
                    6 -> lifecycleTaskRunner.post { binding.confirmButton.isEnabled = true }
                    7 -> AppDialogHelper.show(getString(R.string.get_award_err), binding.confirmButton)
                }
            }
        }

        // The callback acts only on SHOWN: mode ordinal 1 refreshes RewardTaskManager, and ordinal
        // 2 tracks an event.
        AwardUnlockHelper.attach(o0oo00oO.oO0oooOo(byteArrayOf(), 190), binding.lottieContainer, this) { state: StateValue ->
            if (state == StateValue.SHOWN) {
                when (AppModeManager.mode.ordinal) {
                    1 -> RewardTaskManager.refresh()
                    2 -> EventTracker.track(o0oo00oO.oO0oooOo(byteArrayOf(), 106))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // 清理倒计时
        countdownDisposable?.dispose()

        // Clearing the field lets the null check in onActivityCreated build a new container when
        // the view is created again.
        countdownDisposable = null
    }

    /**
     * Sizing happens here, once the dialog's window exists: full screen width and height from
     * DisplayUtils, aligned to the top.
     */
    override fun onStart() {
        super.onStart()
        // 设置窗口尺寸
        dialog?.window?.setLayout(
            DisplayUtils.getScreenWidth(),
            DisplayUtils.getScreenHeight()
        )

        // 设置顶部对齐
        dialog?.window?.attributes?.gravity = android.view.Gravity.TOP

    }
}
