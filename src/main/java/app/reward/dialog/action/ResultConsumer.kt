/*
 * Forwards only each slot's owner status to the callback and ignores the slot's value.
 */
package app.reward.dialog.action

import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer

class ResultConsumer<T>(private val callback: (AwardStatus) -> Unit) : Consumer<MenuSlot<T>> {
    override fun accept(slot: MenuSlot<T>) {
        callback(slot.owner)
    }
}
