package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.award.dialog.PhraseKeys
import app.cache.entry.Cell
import app.cache.entry.Option
import app.cache.entry.TabPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Checks the option put into the crossing cell. A right one counts (all-time right answers, today's answers, today's
 * rewards) and queues the award dialog with an amount from MainFragment's weighted pool; a wrong one empties the cell
 * again and queues the tips dialog. Both go through MainFragment.showPicker.
 */
class SubmitAnswerBlock(
    private val viewModel: PhraseViewModel,
    private val cell: Cell,
    private val option: Option,
    private val activity: FragmentActivity,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.phrasesLive.value
        val mainFragment = viewModel.mainFragment
        if (page != null && option.label == page.title) {
            val record = withContext(Dispatchers.IO) {
                val store = viewModel.repository.secondTab
                val stamp = store.loadSettings()
                stamp.minor += 1
                store.saveSettings(stamp)
                val stats = store.loadSession()
                stats.hitCount += 1
                stats.evictionCount += 1
                store.saveSession(stats)
                TabPair(config = stats, route = stamp)
            }
            viewModel.selectedLive.setValue(record)
            mainFragment.mode = PhraseKeys.AWARD
            mainFragment.showPicker(mainFragment.createWeightedPool().value.random().toFloat(), activity)
        } else {
            cell.link = null
            viewModel.stateLive.setValue(cell)
            viewModel.checking = false
            mainFragment.mode = PhraseKeys.VERSION
            mainFragment.showPicker(0f, activity)
        }
        viewModel.answerPending = false
    }
}
