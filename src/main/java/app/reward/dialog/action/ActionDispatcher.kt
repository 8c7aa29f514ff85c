/*
 * Receives a MenuSlot that carries a Session and logs the slot's owner status. It then copies the
 * session's indent into the shared PanelHost.pendingCount and logs that count. Finally it calls
 * the DialogCallbacks method that matches the status, and drops any status without a branch.
 */
package app.reward.dialog.action

import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.cache.log.core.util.xlog.XLogs
import app.common.text.codec.bytes.ByteDecoder

class ActionDispatcher<T>(private val actions: DialogCallbacks) : Consumer<MenuSlot<Session>> {
    override fun accept(slot: MenuSlot<Session>) {
        XLogs.get(ByteDecoder.decode(byteArrayOf(), 216)).log(ByteDecoder.decode(byteArrayOf(), 52) + slot.owner + "]")
        // pendingCount is written before the dispatch below, so any callback fired for this slot
        // already sees the new value.
        PanelHost.pendingCount = (slot.value as Session).indent
        XLogs.get(ByteDecoder.decode(byteArrayOf(), 216)).log(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 171) + PanelHost.pendingCount + "]")
        // Forwards each panel status to the matching callback
        when (slot.owner) {
            AwardStatus.LOADING -> actions.onLoading()
            AwardStatus.RELOAD -> actions.onReload()
            AwardStatus.SUBMIT -> actions.onSubmit()
            AwardStatus.FINISH -> actions.onFinish()
            AwardStatus.CLICK -> actions.onClick()
            AwardStatus.DISMISS -> actions.onDismiss()
            AwardStatus.CLOSE -> actions.onClose()
            // ERROR always passes this fixed message and nothing taken from the slot.
            AwardStatus.ERROR -> actions.onError(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 55))
            else -> { }
        }
    }
}
