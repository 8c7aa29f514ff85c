/*
 * Declares a store that lists string items by page, query, limit and ratio. It also builds and
 * reads Entry values and sends a suspending request that reports success as a Boolean.
 */
package app.data.storage

import app.data.model.Entry

interface Store {
    fun listItems(
        page: Int,
        query: String,
        limit: Int,
        ratio: Float,
    ): List<String>

    suspend fun sendRequest(
        source: String,
        url: String,
    ): Boolean

    fun createItem(
        id: Int,
        title: String,
        summary: String,
        rating: Float,
    ): Entry

    fun readEntry(): Entry
}
