/*
 * Logs each Boolean value delivered by LiveData with decoded text, then reads the owning
 * TabController's tabs.
 */
package app.ui.nav.tabs

import common.lifecycle.LiveDataObserver

import app.clock.log.Logger

import app.util.text.codec.bytes.ByteValueDecoder

import common.util.text.codec.StringDecoder

class BooleanChangeObserver(@JvmField val owner: TabController) : LiveDataObserver {
    override fun onChanged(t: Any) {
        // The cast throws ClassCastException for any non-Boolean value.
        val tOrDefault = t as Boolean
        Logger.logMessage(ByteValueDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 242) + tOrDefault)
        owner.tabs
    }
}
