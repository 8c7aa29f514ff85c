/*
 * Reacts to a LiveData count by opening a panel in the fragment's child fragment manager, with a
 * callback that wraps this observer.
 */
package app.phrase.viewmodel

import app.reward.dialog.action.PanelHost
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import androidx.lifecycle.Observer

/**
 * 观察计数：计数为 4 的倍数（0 除外）时，通过 PanelHost 打开一个面板。
 */
class InterstitialObserver<T>(
    private val fragment: NewPhraseFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val count = t as Int
        // Example: counts 4 and 8 open a panel, while 0, 3 and 6 do not.
        if (count != 0 && count % 4 == 0) {
            PanelHost.open(
                adUnitId = o0oo00oO.oO0oooOo(byteArrayOf(), 146),
                fragmentManager = fragment.childFragmentManager,
                callback = InterstitialCallback(this)
            )
        }
    }
}
