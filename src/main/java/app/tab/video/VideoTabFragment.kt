/*
 * Registers the video tab container under a router path and gives it a tab key decoded from a
 * one-byte array.
 */
package app.tab.video

import app.tab.container.BaseTabContainerFragment
import com.alibaba.android.arouter.facade.annotation.Route
import shared.util.text.codec.StringCodec

@Route(path = "/open/tab/video")
class VideoTabFragment : BaseTabContainerFragment() {

    override fun getTabKey(): String = StringCodec.decode(byteArrayOf(-73), 132)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
