package ads.cpu.feed

import share.model.ShareData

/** Turns a loaded page into the news items a list shows. */
object FeedAdKey {
    @JvmField
    val key: FeedAdKey = this

    @JvmStatic
    fun toShareDataList(list: List<*>): List<ShareData> = list.filterIsInstance<ShareData>()
}
