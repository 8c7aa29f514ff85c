package app.ads.sdk.baidu.cpu

import app.cache.model.Consumer
import com.baidu.mobads.sdk.api.IBasicCPUData
import share.model.ShareData
import share.model.ShareViewEntry

/** Hands a content item's shown views to the content SDK, which handles their clicks and reports their state. */
internal class CpuViewBinder(
    private val data: IBasicCPUData,
    private val item: ShareData
) : Consumer<ShareViewEntry> {

    override fun accept(entry: ShareViewEntry) {
        data.registerViewForInteraction(
            entry.anchor, entry.visibleViews, entry.hiddenViews,
            ConsoleHost.NativeStatusCallback(entry.anchor.context, entry.key, item)
        )
    }
}
