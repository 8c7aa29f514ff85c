/*
 * Creates the news container fragment for a given id and name, and reports readiness by delegating
 * the consumer to NewsCacheManager's load.
 */
package news.databinding

import android.os.Bundle
import app.cache.model.Consumer
import app.request.handler.Handler2
import app.news.cache.NewsCacheManager
import app.news.feed.ad.NewsContainerFragment
import base.codec.StringDecoderUtil
import androidx.fragment.app.Fragment as ApkPopupEntry
import core.codec.ByteValueDecoder

class NewsFragmentFactory : Handler2 {

    override fun open(
        id: Int,
        name: String
    ): ApkPopupEntry {
        val bundle = Bundle()
        bundle.putInt(ByteValueDecoder.decode(byteArrayOf(), 45), id)
        bundle.putString(StringDecoderUtil.decode(byteArrayOf(), 6), name)
        val fragment: ApkPopupEntry = NewsContainerFragment()
        // The values go into the arguments bundle, not the constructor, so the fragment still has
        // them when the system recreates it.
        fragment.arguments = bundle
        return fragment
    }

    override fun checkReady(consumer: Consumer<Boolean>) {
        NewsCacheManager.getInstance().load(consumer)
    }
}
