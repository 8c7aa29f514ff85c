/*
 * Observes a gold-event state LiveData with a HighlightObserver for as long as the dialog
 * fragment's view lives.
 */
package app.redpacket.award.dialog

import androidx.lifecycle.MutableLiveData
import app.redpacket.award.anim.GoldEvent

/**
 * HighlightBinder：在 Fragment 的视图生命周期内为 LiveData 注册 HighlightObserver
 */
internal class HighlightBinder(
    val fragment: RedPacketAwardDialog
) : (MutableLiveData<GoldEvent.State>) -> Unit {
    /**
     * Call only while the fragment's view exists, because viewLifecycleOwner throws outside that
     * window.
     */
    override operator fun invoke(
        liveData: MutableLiveData<GoldEvent.State>
    ) {
        liveData.observe(fragment.viewLifecycleOwner, HighlightObserver<GoldEvent.State>(host = this))
    }
}
