/*
 * Holds one shared SparseLongArray that maps int keys to long values.
 */
package app.cache.control

import android.util.SparseLongArray
import app.launch.internal.ProviderHolder

object SparseLongHolder : ProviderHolder {
    /**
     * JvmField lets Java read a static field instead of a getter.
     */
    @JvmField
    val longValues = SparseLongArray()
}
