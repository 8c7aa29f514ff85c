/*
 * Observes values, casts each to AdEntry and routes ordinals 3, 4, 6 and 7 to the open, close,
 * pause and error hooks; other ordinals do nothing.
 */
package app.ads.sdk.core.loader.session.model

import androidx.lifecycle.Observer

open class StateListener : Observer<Any?> {

    // Dispatches on the entry's position in its enum.
    override fun onChanged(t: Any?) {
        // A null value returns early; a non-null value that is not an AdEntry throws
        // ClassCastException.
        val event: AdEntry = (t as AdEntry?) ?: return
        when (event.ordinal) {
            3 -> onOpen()
            4 -> onClose()
            6 -> onPause()
            7 -> onError()
        }
    }

    /**
     * Every hook throws unless overridden, so a subclass must override each hook whose ordinal can
     * arrive.
     */
    open fun onOpen(): Unit = throw  NullPointerException()

    open fun onClose(): Unit = throw  NullPointerException()

    open fun onError(): Unit = throw  NullPointerException()

    open fun onPause(): Unit = throw  NullPointerException()
}
