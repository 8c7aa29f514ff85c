/*
 * Shows a four-column grid of phrase cells and a four-column grid of answer options, driven by a
 * PhraseViewModel shared at activity scope. initData sets up both grids, subscribes observer
 * objects to the view model's LiveData streams and shows an ad layout whose status reports
 * tracking events. Tapping an answer goes through PhraseItemClickListener, which writes the
 * option's label into the current cell and submits it. Tapping the remaining-count text resets the
 * selected record once remainingCount is zero or below. overlayView, when set, is removed on each
 * answer tap and when the view is destroyed.
 */
package app.phrase.viewmodel

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.startup2.EventBroadcaster
import app.base.service.core.SdkManager
import app.gold.lottery.animation.LottieOverlay
import app.gold.lottery.animation.PlaybackController
import app.gold.lottery.animation.PlaybackMode
import app.game.feature.common.core.manager.AppExecutors
import app.game.feature.common.coroutine.launchTask
import app.game.feature.common.effect.EffectType
import app.game.feature.common.widget.ButtonManager
import app.game.feature.phrase.R
import app.phrase.databinding.PhraseBinding
import app.cache.entry.Option
import app.ui.tabs.lazy.LazyFragment
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import app.platform.core.service.state.StateStore
import app.platform.core.service.state.detail.StateDetail
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class NewPhraseFragment : LazyFragment<PhraseBinding>(),
    View.OnClickListener {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * being lazy, the first access must come after the fragment is attached or requireActivity
     * throws.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(PhraseViewModel::class.java)
    }

    var phraseAdapter: PhraseAdapter? = null
    var pageAdapter: PhraseAnswerAdapter? = null

    val state by lazy {
        LottieOverlay()
    }

    var overlayView: View? = null

    /**
     * Starting at Int.MAX_VALUE means the reset tap in onClick does nothing until something lowers
     * this to zero or below.
     */
    var remainingCount: Int = Int.MAX_VALUE

    var loadJob: Job? = null

    override fun getLayoutId() = R.layout.game_phrase_fragment_phrase

    override fun initData() {
        Log.i(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 96),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 67)
        )

        // Four columns here match the row stride of 4 used to index page.rows in onPhraseClick.
        binding.recycler.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.answerRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        val sdkManager = SdkManager.instance
        // The current payload is only cast, its value is not used
        val current = StateStore.instance.currentLive.value
        if (current != null) {
            val detail = current.payload as StateDetail
        }
        sdkManager.checkSdk()
        // Observed with the fragment itself as owner, unlike the view model streams below, which
        // use viewLifecycleOwner and so stop when the view is destroyed.
        AppExecutors.instance.single.observe(
            this,
            PhraseLoader(this)
        )

        // header manager
        binding.header.toolbarListener = ToolbarActionListener(this)
        binding.dayRewardRemainingCountTv.setOnClickListener(this)

        viewModel.phrasesLive.observe(
            viewLifecycleOwner,
            ConsoleHost(
                this
            )
        )

        viewModel.selectedLive.observe(
            viewLifecycleOwner, BalanceTextObserver(
                this
            )
        )
        viewModel.stateLive.observe(
            viewLifecycleOwner, StateObserver(this)
        )

        viewModel.stateCodeLive.observe(
            viewLifecycleOwner, CacheDirectory(
                this
            )
        )

        viewModel.tickCount.observe(
            viewLifecycleOwner,
            InterstitialObserver(
                this
            )
        )
        EventBroadcaster.instance.trackEvent(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 67)
        )
        // Only status ordinals 3 and 4 send a tracking event; every other status is ignored.
        ButtonManager.instance.show(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 103),
            binding.adLayout,
            this
        ) { status ->
            when (status.ordinal) {
                3 -> EventBroadcaster.instance.trackEvent(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 190)
                )
                4 -> EventBroadcaster.instance.trackEvent(
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 247)
                )
            }
        }

    }

    /**
     * Copying the field to a local lets the null check hold; a view without a ViewGroup parent is
     * skipped, and clearing the field makes repeat calls no-ops.
     */
    fun removeOverlay() {
        val view = overlayView
        state.run {
            view?.run {
                (parent as? ViewGroup)?.removeView(this)
            }
        }
        overlayView = null
    }

    /**
     * Uses the item's priority as the answer grid's layout position; returns null when there is no
     * current item, no adapter, or no AnswerViewHolder laid out at that position.
     */
    fun findCurrentItemView(): View? {
        val item = viewModel.findCurrentItem()
        if (item != null && pageAdapter != null) {
            val view = binding.answerRecycler.findViewHolderForLayoutPosition(item.priority)
            if (view is PhraseAnswerAdapter.AnswerViewHolder) {
                return view.icon
            }
        }
        return null
    }


    override fun onClick(v: View?) {
        when (v) {
            binding.dayRewardRemainingCountTv -> {

                if (remainingCount <= 0) {
                    val activity = requireActivity()
                    val record = viewModel.selectedLive.value
                    if (record != null) {
                        // The eviction count is zeroed before the reset task starts, so the task
                        // sees the cleared value.
                        record.config.evictionCount = 0
                        viewModel.launchTask(block = ResetRecordBlock(viewModel, record, null))
                        viewModel.answerPending = false
                        val effectPlayer = viewModel.effectPlayer
                        // player() is called before the effect is set to RESET and played at the
                        // current volume.
                        effectPlayer.player()
                        val volume = AppExecutors.instance.volume()
                        effectPlayer.effect = EffectType.RESET
                        effectPlayer.play(volume, activity)
                    }
                }
                return
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending load, then removes the overlay, which belongs to the view being torn
        // down.
        loadJob?.cancel()
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        // Puts playback back into normal mode on every resume.
        PlaybackController.setMode(PlaybackMode.NORMAL)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    inner class PhraseItemClickListener : PhraseAnswerAdapter.OnPhraseClickListener {
        override fun onPhraseClick(view: View, position: Int, option: Option?) {
            // Runs before the null check, so even a tap with no option dismisses the overlay.
            removeOverlay()
            option ?: return
            EventBroadcaster.instance.trackEvent(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 124)
            )
            val activity = requireActivity()
            // Ignore clicks while a previous answer is still being checked
            if (!viewModel.checking) {
                // Set before the page is read; it is reset only on the null-page branch, so on the
                // submit path it stays true here and further taps are ignored until something
                // clears it.
                viewModel.checking = true
                viewModel.answerPending = true
                val page = viewModel.phrasesLive.value
                if (page == null) {
                    viewModel.show(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 204)
                    )
                    viewModel.checking = false
                } else {
                    // Row-major lookup with 4 cells per row, height as row and width as column:
                    // height 2, width 3 gives index 11.
                    val cell = page.rows[page.height * 4 + page.width]
                    cell.link = option.label
                    // setValue publishes the cell at once and must run on the main thread, which
                    // holds for a click callback.
                    viewModel.stateLive.setValue(cell)
                    viewModel.launchTask(
                        block = SubmitAnswerBlock(viewModel, cell, option, activity, null)
                    )
                }
            }
        }

    }

}
