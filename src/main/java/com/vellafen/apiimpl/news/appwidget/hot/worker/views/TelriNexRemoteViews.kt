/*
 * Builds the hot-news widget's RemoteViews: update() stamps the current date, weekday and time,
 * shows search text taken from WidgetProvider.getState(), and wires the search box, search button,
 * refresh control and list to their targets. HotWordsService fills the list through a remote
 * adapter, and row clicks share one pending-intent template. Each PendingIntent has its own
 * request code from 0 to 3, so intents aimed at the same activity stay distinct under
 * FLAG_UPDATE_CURRENT instead of overwriting each other's extras.
 */
package com.vellafen.apiimpl.news.appwidget.hot.worker.views

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.cache.AppContextHolder
import app.core.impl.news.AdEntry
import app.core.impl.news.ConsoleHost
import ads.cpu.feed.SdkInitializer
import app.strings.bytes.codec.ByteDecoder
import crypto.strings.pool.runtime.StringDecoder
import app.launch.FragmentHostActivity
import news.hotinput.HotInputActivity
import app.widget2.HotWordsService
import app.news.web.NewsDetailActivity
import telrinex.ui.provider.WidgetProvider
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class TelriNexRemoteViews : RemoteViews(
    AppContextHolder.context.packageName,
    AdEntry.news_layout_hot_appwidget
) {

    companion object {

        /**
         * DateFormatSymbols.weekdays is indexed by Calendar constants with slot 0 empty; copying
         * SUNDAY..SATURDAY gives seven names, Sunday first, read once in the default locale when
         * the class loads.
         */
        @JvmField
        val WEEK_DAYS: List<String> = listOf(*DateFormatSymbols.getInstance().weekdays.copyOfRange(Calendar.SUNDAY, Calendar.SATURDAY + 1))

        init {
            StringDecoder.decode(byteArrayOf(), 137)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun update() {
        // One Calendar snapshot feeds the date, weekday and time, so the three cannot straddle a
        // minute boundary.
        val calendar = Calendar.getInstance()
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat =
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 199), Locale.getDefault())
        val timeFormat =
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 77), Locale.getDefault())
        setTextViewText(ConsoleHost.hot_date_tv, dateFormat.format(calendar.time))
        // DAY_OF_WEEK runs 1..7 starting from Sunday, so Monday (2) maps to index 1.
        setTextViewText(ConsoleHost.hot_week_tv, WEEK_DAYS[week - 1])
        setTextViewText(ConsoleHost.hot_time_tv, timeFormat.format(calendar.time))

        val config = WidgetProvider.getState()
        // A non-empty title is shown as is; an empty one falls back to a fixed prefix plus the
        // subtitle.
        val text = config.title.takeIf(String::isNotEmpty)
            ?: (StringDecoder.decode(byteArrayOf(), 45) + config.subtitle)
        setTextViewText(ConsoleHost.hot_search_tv, text)

        // 点击搜索框
        setOnClickPendingIntent(
            ConsoleHost.hot_search_tv, PendingIntent.getActivity(
                AppContextHolder.context,
                0,
                Intent(
                    AppContextHolder.context,
                    HotInputActivity::class.java
                ).apply {
                    putExtra(StringDecoder.decode(byteArrayOf(), 103), config.title)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 点击搜索按钮
        val topKeyIntent = config.title.takeIf(String::isNotEmpty)?.run {
            // Only a non-empty title opens NewsDetailActivity, carrying that title and a token key
            // derived from it; otherwise the button opens FragmentHostActivity carrying the
            // subtitle.
            Intent(
                AppContextHolder.context,
                NewsDetailActivity::class.java
            ).apply {
                putExtra(ByteDecoder.decode(byteArrayOf(), 5), this@run)
                putExtra(
                    StringDecoder.decode(byteArrayOf(), 52),
                    SdkInitializer.buildTokenKey(this@run)
                )
                putExtra(ByteDecoder.decode(byteArrayOf(), 122), 2)
            }
        } ?: run {
            Intent(AppContextHolder.context, FragmentHostActivity::class.java).apply {
                putExtra(
                    ByteDecoder.decode(byteArrayOf(), 250),
                    config.subtitle
                )
            }
        }
        setOnClickPendingIntent(
            ConsoleHost.hot_search_btn,
            PendingIntent.getActivity(
                AppContextHolder.context,
                1,
                topKeyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 点击刷新
        setOnClickPendingIntent(
            ConsoleHost.hot_refresh_tv, PendingIntent.getBroadcast(
                AppContextHolder.context,
                2,
                Intent(AppContextHolder.context, WidgetProvider::class.java).also {
                    // An explicit broadcast to WidgetProvider, with the action string marking it
                    // as the refresh request.
                    it.action = StringDecoder.decode(byteArrayOf(), 153)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // ListView
        val intent =
            Intent(AppContextHolder.context, HotWordsService::class.java).apply {
                // Putting the intent's own URI form into its data makes the adapter intent's
                // identity cover its full contents, because Intent equality compares data but
                // ignores extras.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
        setRemoteAdapter(ConsoleHost.hot_list, intent)

        // 点击热搜
        setPendingIntentTemplate(
            ConsoleHost.hot_list,
            PendingIntent.getActivity(
                AppContextHolder.context,
                3,
                Intent(AppContextHolder.context, FragmentHostActivity::class.java).apply {
                    // Row clicks launch this template merged with any fill-in intent set on a row,
                    // and the list's view id travels along as an extra.
                    putExtra(ByteDecoder.decode(byteArrayOf(), 89), ConsoleHost.hot_list)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
