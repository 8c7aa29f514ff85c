/*
 * A RemoteViews over the news_item_hot layout in the app's own package, adding nothing beyond the
 * constructor.
 */
package com.vellafen.apiimpl.news.appwidget.hot.worker.views

import android.widget.RemoteViews
import app.cache.AppContextHolder
import app.core.impl.news.AdEntry

internal class HotItemRemoteViews : RemoteViews(
    AppContextHolder.context.packageName,
    AdEntry.news_item_hot
)
