/*
 * Logs each slot it receives and passes true to the wrapped consumer only when the slot owner's
 * ordinal is 6 or 7.
 */
package app.launch2

import app.ads.loader.menu.MenuSlot
import app.cache.model.Consumer
import app.lifecycle.view.PermissionHelper
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class StateFilterConsumer<T>(
    @JvmField val consumer: Consumer<Boolean>
) : Consumer<T> {

    override fun accept(value: T) {
        val slot = value as MenuSlot<*>
        val helper = PermissionHelper.getRequestFragment()
        helper.log(o0oo00oO.oO0oooOo(byteArrayOf(), 201) + slot)
        val owner = slot.owner
        when (owner.ordinal) {
            // Other ordinals are dropped, so the wrapped consumer never receives false.
            6, 7 -> consumer.accept(true)
        }
    }
}
