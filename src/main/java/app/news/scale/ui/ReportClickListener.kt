/*
 * Forwards a click to the owner's view, then sends an analytics event. The event carries the
 * current news item's id as a single string parameter.
 */
package app.news.scale.ui

import android.view.View
import app.news.model.NewsItem
import app.startup2.EventBroadcaster
import app.util.codec.strings.runtime.decoder.ByteValueDecoder
import common.collection.ParamMap
import common.text.codec.decoder.StringDecoder

class ReportClickListener(
    val callback: GuideShowCallback
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback.owner.view.performClick()
        // Throws if newsItem.value is null or not a NewsItem, and no event is sent then.
        val params = (callback.owner.viewModel.newsItem.value as NewsItem).newsId.toString()
        val map = ParamMap<String, String>()
        val key = ByteValueDecoder.decode(byteArrayOf(), 123)
        map.put(key, params)
        EventBroadcaster.trackEventWithParams(StringDecoder.decode(byteArrayOf(), 138), map)
        map.clear()
    }
}
