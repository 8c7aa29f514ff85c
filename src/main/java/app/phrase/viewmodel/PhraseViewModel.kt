/*
 * Holds a phrase screen's state as LiveData. The page layout and the next tab pair are loaded from
 * TabConfig inside coroutines, and MainFragment reports progress back through the listener
 * interface. On each progress report the model may publish a state code, pause, load the next tab
 * pair and bump tickCount. While isRunning is true, observers of tickCount therefore see one step
 * per advanced phrase.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import app.lib.base.core.di.holder.AppHolder
import app.cache.entry.Cell
import app.cache.entry.Option
import app.cache.entry.PageLayout
import app.cache.entry.TabPair
import app.phrase.repository.coroutine.MainFragment
import app.phrase.repository.coroutine.TabConfig
import app.phrase.module.data.repository.getPhraseData
import app.phrase.module.data.repository.loadTabs
import app.award.dialog.PhraseKeys
import app.game.feature.common.effect.EffectPlayer
import app.ui.binding.ViewModelBase
import app.util.builder.codec.StringDecoder
import app.util.strings.codec.bytes.ByteValueDecoder
import kotlinx.coroutines.delay
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import androidx.lifecycle.MutableLiveData

class PhraseViewModel : ViewModelBase(), MainFragment.OnProgressListener {
    companion object {
        const val DEFAULT_STATE = 0

        init {
            ByteValueDecoder.decode(byteArrayOf(), 102)
        }
    }

    /**
     * Marked volatile because onProgress reads it inside launched coroutines, so writes from
     * another thread must be visible there.
     */
    @Volatile
    var isRunning: Boolean = false
    var isReady: Boolean = false

    // an answer is being checked / its dialog is pending; the page's sound effects
    var checking: Boolean = false
    var answerPending: Boolean = false
    val effectPlayer: EffectPlayer by lazy { EffectPlayer() }

    val repository: TabConfig by lazy { TabConfig() }

    val phrasesLive = MutableLiveData<PageLayout>()

    val selectedLive = MutableLiveData<TabPair>()

    val stateLive = MutableLiveData<Cell>()
    val stateCodeLive = MutableLiveData<Int>()

    /**
     * Starts at 0, and onProgress adds one each time it advances to the next phrase.
     */
    val tickCount = MutableLiveData<Int>(DEFAULT_STATE)

    // 创建时把本 ViewModel 设为它的 listener
    val mainFragment: MainFragment by lazy { MainFragment().also { it.listener = this } }

    init {
        launch { phrasesLive.setValue(repository.getPhraseData()) }
        loadNextPhrase()
    }

    fun show(s: String) = Toast.makeText(AppHolder.baseAppComponent.context, s, Toast.LENGTH_SHORT).show()

    fun findCurrentItem(): Option? {
        // Returns null, with a log line, until the layout has been published. After that it
        // returns the first column whose label equals the layout title, or null if no column
        // matches.
        val conf: PageLayout = phrasesLive.getValue()
            ?: return null.also { Log.i(o0oo00oO.oO0oooOo(byteArrayOf(), 165), ByteValueDecoder.decode(byteArrayOf(), 249)) }

        return conf.columns.firstOrNull { it.label == conf.title }
    }

    override fun onCurveChanged(value: Float, index: Int, keys: PhraseKeys) {
        val tag = ByteValueDecoder.decode(byteArrayOf(), 235)
        val builder = StringBuilder()
        builder.append(ByteValueDecoder.decode(byteArrayOf(), 190))
        builder.append(value)
        StringDecoder.appendDecoded(byteArrayOf(), 228, builder, index)
        Log.i(tag, builder.append(ByteValueDecoder.decode(byteArrayOf(), 114)).append(keys).toString())
    }

    // 得分大于 0 时先发布状态码并等待 300ms；仍在进行时加载下一条并把计数加一
    override fun onProgress(score: Float) {
        Log.i(ByteValueDecoder.decode(byteArrayOf(), 92),
            o0oo00oO.oO0oooOo(byteArrayOf(), 100) + isRunning + ByteValueDecoder.decode(byteArrayOf(), 31) + score)
        launch {
            if (score > 0) {
                // isRunning is read here and again after the delay, so a stop during the 300 ms
                // still posts 1 but skips the load. Example: score 0.5 while running posts 1, then
                // the count goes from 3 to 4. Score 0 goes straight to loading.
                stateCodeLive.setValue(if (isRunning) 1 else 2)
                delay(300L)
            }
            if (isRunning) {
                loadNextPhrase()
                val count = tickCount.getValue()
                tickCount.setValue((count ?: 0) + 1)
            }
        }
    }

    private fun loadNextPhrase() {
        launch { selectedLive.setValue(repository.loadTabs()) }
    }
}
