/*
 * Pushes fresh content to every placed instance of the WidgetProvider widget, on Android O and
 * later only. Both public methods look up the widget ids through getAppWidgetManager, using the
 * application context from AppContextHolder. update builds and sends a new TelriNexRemoteViews for
 * each id, while notifyHotListChanged only asks the launcher to reload the hot_list collection.
 * Each method returns false when the platform is older or any step throws, and true otherwise,
 * even when no widgets are placed.
 */
package app.news.appwidget.hot.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.cache.AppContextHolder
import app.core.impl.news.R
import com.vellafen.apiimpl.news.appwidget.hot.worker.views.TelriNexRemoteViews
import telrinex.ui.provider.WidgetProvider

object WidgetUpdater {

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun notifyHotListChanged(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context = AppContextHolder.context
                val appWidgetManager = getAppWidgetManager(context)
                val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                ids?.forEach {
                    appWidgetManager.notifyAppWidgetViewDataChanged(it, R.id.hot_list)
                }
                return true
            } catch (exception: Exception) {
                exception.printStackTrace()
                return false
            }
        }
        return false
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context = AppContextHolder.context
                val appWidgetManager = getAppWidgetManager(context)
                val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                ids?.forEach {
                    // A new views object is built for each id, so no views object is shared
                    // between widgets.
                    val remoteViews = TelriNexRemoteViews()
                    remoteViews.update()
                    appWidgetManager.updateAppWidget(it, remoteViews)
                }
                return true
            } catch (exception: Exception) {
                exception.printStackTrace()
                return false
            }
        }
        return false
    }
}
