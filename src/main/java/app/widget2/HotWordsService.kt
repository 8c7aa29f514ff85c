/*
 * Backs a collection app widget: the service hands each request a new factory, which snapshots
 * WidgetProvider state in onCreate and again in onDataSetChanged. The snapshot's count goes to
 * emptyState and its items to hotWords. getViewAt then builds each of a fixed eight rows, either
 * as a ranked entry with a click fill-in intent or as an empty-state message.
 */
package app.widget2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import telrinex.ui.provider.WidgetProvider
import common.feed.data.shared.base.LogLevel
import share.model.ShareData
import app.logging.LogHelper
import common.feed.widget.hot.ConsoleHost
import com.vellafen.apiimpl.news.appwidget.hot.worker.views.HotItemRemoteViews
import common.text.codec.bytes.decode.ByteDecoder
import support.text.codec.strings.StringDecoderUtil

public class HotWordsService : RemoteViewsService() {
    public override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotWordsFactory(this)
    }

    public class HotWordsFactory(context: Context) : RemoteViewsFactory {
        companion object {
            init {
                StringDecoderUtil.decode(byteArrayOf(),(45))
            }
        }

        @JvmField
        public var emptyState: Int = 0
        @JvmField
        public var hotWords: List<ShareData>? = null
        public override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        public override fun getViewAt(i: Int): RemoteViews {
            var remoteViews: RemoteViews
            var hotWords2 = this.hotWords;
            // With three items, positions 3 to 7 get null here and fall through to the empty
            // branch.
            var shareData = hotWords2?.getOrNull(i);
            LogHelper.log(LogLevel.DefaultName, ByteDecoder.decode(byteArrayOf(),(117)), ByteDecoder.decode(byteArrayOf(),(76)) + shareData)
            var HotItemRemoteViews = HotItemRemoteViews();
            var emptyState = this.emptyState;
            var author = shareData?.author;
            // An item whose author is blank renders exactly like a missing item.
            if (author != null && author.length != 0) {
                var item_hot_layout = ConsoleHost.item_hot_layout;
                HotItemRemoteViews.setViewVisibility(item_hot_layout, 0);
                HotItemRemoteViews.setViewVisibility(ConsoleHost.item_empty_tv, 8);
                // Position 0 reads as 1, a decoded separator, then the author.
                HotItemRemoteViews.setTextViewText(ConsoleHost.item_hot_text_tv,(i + 1).toString() + StringDecoderUtil.decode(byteArrayOf(),(148)) + shareData?.author);
                // 8 is View.GONE and 0 is View.VISIBLE, so the keyword view appears only on the
                // first row.
                HotItemRemoteViews.setViewVisibility(ConsoleHost.item_hot_keyword_tv, if (i != 0) 8 else 0);
                var intent = Intent();
                var bundle = Bundle();
                bundle.putString(ByteDecoder.decode(byteArrayOf(),(45)), shareData?.author)
                intent.putExtras(bundle)
                // The intent carries the author in a bundle and is merged into the collection's
                // pending-intent template when the row is tapped.
                HotItemRemoteViews.setOnClickFillInIntent(item_hot_layout, intent)
                remoteViews = HotItemRemoteViews
            } else {
                HotItemRemoteViews.setViewVisibility(ConsoleHost.item_hot_layout, 8)
                var item_empty_tv = ConsoleHost.item_empty_tv
                HotItemRemoteViews.setViewVisibility(item_empty_tv, 0)
                HotItemRemoteViews.setTextViewText(item_empty_tv, when (emptyState) {
                    1 -> StringDecoderUtil.decode(byteArrayOf(),(79))
                    2 -> StringDecoderUtil.decode(byteArrayOf(),(155));
                    else -> "";
                })
                remoteViews = HotItemRemoteViews
            }
            return remoteViews
        }

        public override fun getCount(): Int {
            // Row count stays eight whatever hotWords holds.
            return 8;
        }

        public override fun getLoadingView(): RemoteViews? {
            // Null lets the widget host use its default loading view.
            return null;
        }

        public override fun onDestroy() {
            LogHelper.log(LogLevel.DefaultName, ByteDecoder.decode(byteArrayOf(),(32)), ByteDecoder.decode(byteArrayOf(),(64)));
        }

        public override fun onDataSetChanged() {
            LogHelper.log(LogLevel.DefaultName, StringDecoderUtil.decode(byteArrayOf(),(137)), ByteDecoder.decode(byteArrayOf(),(174)));
            var state = WidgetProvider.getState();
            emptyState = state.count;
            hotWords = state.items;
        }

        public override fun onCreate() {
            LogHelper.log(LogLevel.DefaultName, StringDecoderUtil.decode(byteArrayOf(),(54)), ByteDecoder.decode(byteArrayOf(),(71)));
            var state = WidgetProvider.getState();
            emptyState = state.count;
            hotWords = state.items
        }

        public override fun getViewTypeCount(): Int {
            // Both branches reuse one HotItemRemoteViews layout, hence a single view type.
            return 1
        }

        public override fun hasStableIds(): Boolean {
            return false;
        }

    }
}
