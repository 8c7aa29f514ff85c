package app.news.baidu

import android.content.Intent
import android.net.Uri
import android.view.View

/** A click on a news item: reported to the ad lifecycle of its channel, then the item's page is opened. */
class BalanceFragment(private val binder: News360Impl.ItemBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = binder.channelInfo
        binder.lazyStore.value?.onLogin(binder.context, item)
        val url = item.hashtag
        if (!url.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { binder.context.startActivity(intent) }
        }
    }
}
