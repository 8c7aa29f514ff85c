/*
 * Shows tip or award dialogs through one reused TipsTaskLauncher, choosing the dialog by the
 * current mode, and forwards the given progress to an optional listener once the queued dialog's
 * callback runs. It also builds a weighted pool of three integer ranges and returns one picked
 * entry.
 */
package app.phrase.repository.coroutine

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardSuccessDialog
import app.award.dialog.PhraseKeys
import app.award.dialog.TipsTaskLauncher
import app.award.dialog.WrongTipsDialogFragment
import app.control.BaseController
import app.control.CurveListener
import app.startup2.WeightedPicker
import java.lang.ref.WeakReference

class MainFragment : BaseController() {

    /**
     * Notified from the enqueue callbacks in showPicker, which receive the same progress value the
     * caller passed.
     */
    var listener: OnProgressListener? = null

    interface OnProgressListener : CurveListener {
        fun onProgress(progress: Float)
    }

    // 生成加权随机项
    fun createWeightedPool(): WeightedPicker.WeightedItem<IntRange> {
        // The weights sum to 125, and the ranges for 20..50 and 30..70 overlap.
        val pool = WeightedPicker<IntRange>()
        // A区间，权重80
        pool.add(WeightedPicker.WeightedItem(20..50), 80)
        // B区间，权重20
        pool.add(WeightedPicker.WeightedItem(30..70), 20)
        // C区间，权重25
        pool.add(WeightedPicker.WeightedItem(150..200), 25)

        // Returns the wrapping WeightedItem that pickEntry selects, not the bare IntRange.
        return pool.pickEntry()
    }


    /**
     * Created on the first showPicker call and then reused, so later calls keep the launcher built
     * with that first activity.
     */
    private var picker: TipsTaskLauncher? = null
    /**
     * Decides which dialog showPicker enqueues, and NONE makes showPicker show nothing.
     */
    var mode: PhraseKeys = PhraseKeys.NONE

    fun showPicker(progress: Float, fragmentActivity: FragmentActivity) {
        val activity = WeakReference(fragmentActivity).get() ?: return

        if (picker == null) {
            picker = TipsTaskLauncher(activity)
        }

        when (mode) {
            PhraseKeys.VERSION ->{
                // Reads the mutable property into a local so the null check and the call use the
                // same instance.
                val d = picker ?: return
                d.enqueue(
                    WrongTipsDialogFragment().apply { arguments = Bundle() },
                    activity.supportFragmentManager,
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 204)
                ) {
                    // Runs only when the launcher invokes the completion block, and does nothing
                    // if no listener is set.
                    listener?.onProgress(progress)
                }
            }

            PhraseKeys.AWARD ->{
                val d = picker ?: return
                d.enqueue(
                    AwardSuccessDialog.newInstance(progress),
                    activity.supportFragmentManager,
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 93)
                ) {
                    listener?.onProgress(progress)
                }
            }

            // No dialog is queued and the listener is not called.
            PhraseKeys.NONE ->{

            }
        }
    }
}
