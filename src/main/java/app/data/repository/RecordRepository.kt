/*
 * Declares access to Entry records, where single records are addressed by a source and url pair.
 * It also has four lookups that take a string key and a limit and return plain string lists.
 */
package app.data.repository

import app.data.model.Entry

interface RecordRepository {
    /**
     * Takes no arguments, unlike the other single-record methods.
     */
    fun latestEntry(): Entry
    fun findEntry(
        source: String,
        url: String,
    ): Entry

    fun insertEntry(
        source: String,
        url: String,
    ): Entry

    fun updateEntry(
        source: String,
        url: String,
    ): Entry

    fun deleteEntry(
        source: String,
        url: String,
    ): Entry

    fun queryTags(
        key: String,
        limit: Int,
    ): List<String>

    fun queryLines(
        key: String,
        limit: Int,
    ): List<String>

    fun queryWords(
        key: String,
        limit: Int,
    ): List<String>

    fun queryItems(
        key: String,
        limit: Int,
    ): List<String>
}
