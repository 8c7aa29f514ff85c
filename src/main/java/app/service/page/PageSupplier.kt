/*
 * Produces a Fragment on demand, and fetch may throw a RuntimeException.
 */
package app.service.page

import androidx.fragment.app.Fragment

interface PageSupplier {
    @Throws(RuntimeException::class)
    fun fetch(): Fragment
}
