/*
 * Holds the page slot a session is showing and passes the session's configuration on to that
 * slot's tracker, while events go through handleEvent to the inherited dispatchEvent. setPage
 * stores the slot and then fills the session's state and indent from the tracker, and copies its
 * properties to the tracker. onPause reports the session as FAILED. detach recycles the current
 * slot.
 */
package app.session.cache

import app.screen.lifecycle.log.LogLevel
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.Session
import app.screen.lifecycle.logger.ext.log
import ads.view.nativead.NativeAdSlot
import ad.strategy.view.State
import app.timeout.ViewEvent
import app.source.AdSourceResolver

abstract class AbstractPageSession(
    /** The session configuration that is filled in from an attached page's tracker. */
    open val context: Session,
    /** The page descriptor of this session. */
    open val kind: Descriptor,
) : ViewEvent(kind.kind),
    PageHost {
    @JvmField
    var page: NativeAdSlot? = null

    override fun setPage(page: NativeAdSlot?) {
        LogLevel.DEBUG.log(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 175),
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 136) + page?.slotIndex,
        )
        // The field is assigned before detachPage runs, so detachPage already sees the new slot. A
        // null page only clears the field and skips the tracker work.
        this.page = page
        page?.let { pg ->
            detachPage()
            val tracker = pg.tracker
            context.apply {
                // A slot without a tracker leaves state, indent and extras untouched. Null
                // properties copy nothing.
                if (tracker != null) {
                    state = AdSourceResolver.resolve(tracker.loaderRef())
                    indent = tracker.owner()
                    // Hands every configured property on to the page's tracker.
                    properties?.forEach { (key, value) ->
                        tracker.putExtra(key, value)
                    }
                }
            }
        }
    }

    /** Detaches and recycles the current page, if any. */
    open fun detach() {
        // detachPage runs before recycle, so it still acts on a slot that has not been recycled
        // yet.
        detachPage()
        this.page?.recycle()
    }

    override val mode: Descriptor
        get() = kind

    override fun handleEvent(
        event: State,
        description: String,
    ) {
        dispatchEvent(event, description)
    }

    /**
     * super.onPause runs first. After that, a pause is logged with details() and reported as a
     * failure.
     */
    override fun onPause() {
        super.onPause()
        val description = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 66)
        LogLevel.DEBUG.log(
            tag,
            oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(
                byteArrayOf(),
                227,
                StringBuilder()
                    .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 217))
                    .append(details()),
            ),
        )
        dispatchEvent(State.FAILED, description)
    }

    companion object {
        /**
         * This call runs once, when the class is first initialized, and its result is discarded.
         */
        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 40)
        }
    }
}
