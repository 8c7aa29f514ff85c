/*
 * Holds one process-wide AtomicBoolean flag that starts false; the JvmField setter lets callers
 * replace the whole instance.
 */
package app.cache.control

import java.util.concurrent.atomic.AtomicBoolean

object CacheState {

    @JvmField
    var enabled: AtomicBoolean = AtomicBoolean()
}
