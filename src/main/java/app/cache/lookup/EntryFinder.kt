/*
 * Contract for turning a list of string keys into PageEntry records.
 */
package app.cache.lookup

import app.cache.entry2.PageEntry

interface EntryFinder {
    fun findEntries(keys: List<String>): List<PageEntry>
}
