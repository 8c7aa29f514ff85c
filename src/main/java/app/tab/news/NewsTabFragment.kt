/*
 * Registers the news tab container under a router path, turns on its header, and supplies a
 * decoded tab key to the base container.
 */
package app.tab.news

import app.codec.ByteDecoder
import app.tab.container.BaseTabContainerFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/news")
class NewsTabFragment : BaseTabContainerFragment() {

    override fun shouldShowHeader(): Boolean = true

    override fun getTabKey(): String = ByteDecoder.decode(byteArrayOf(), 34)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
