/*
 * Background service that takes start requests, logs them and moves the work onto GlobalScope
 * coroutines instead of the main thread. onStartCommand uses the intent's action to pick one
 * background job: ad SDK init, a widget update or a new-widget check. When no action branch
 * matches, it passes the intent extras to processExtras instead. Binding is not supported.
 */
package app.weather.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi
import app.ads.loader.AdLoader
import app.cache.xlog.XLog
import app.weather.task.ServiceScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeatherService : Service() {

    private val scope = ServiceScope()

    override fun onBind(intent: Intent?): IBinder? {
        XLog.tag("WeatherService")
            .log("onBind start")
        // Returning null means clients cannot bind, so the service can only be started.
        return null
    }

    companion object {
        @JvmStatic
        fun startService(context: Context) {
            val intent = Intent(context, WeatherService::class.java)
            try {
                // Any exception from startService is logged and swallowed, so callers never see
                // it.
                context.startService(intent)
            } catch (e: Exception) {
                XLog.error(e, "error start service.1")
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun startForegroundService(intent: Intent): ComponentName? {
        return super.startForegroundService(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        XLog.tag("WeatherService").log("onStartCommand" )
        val extras: Bundle? = intent?.extras
        val procType = intent?.action
        XLog.tag("WeatherService").log("bg process: $procType" )
        // Any matched action branch sets this flag. If it stays false, the extras are processed
        // instead.
        var launchedExtras = false
        // getInt returns 0 when the key is absent, so only a non-zero value is logged as a new
        // widget.
        extras?.getInt("widgetAdded")?.let {

            if (it != 0) {
                XLog.info("new widget added. [$it]");
            }
        }

        when (procType) {
            "" -> {
                launchedExtras = true
                GlobalScope.launch(Dispatchers.IO)
                {
                    AdLoader.factory.get().initSDK(
                        application
                    )
                }

            }

            "" -> {
                launchedExtras = true
                GlobalScope.launch(Dispatchers.IO) {
                    proc.get().updateWidgets(
                        application
                    )
                }
            }

            "" -> {
                launchedExtras = true
                GlobalScope.launch(Dispatchers.IO) {
                    proc.get().checkNewWidget(
                        application
                    )
                }
            }
        }

        if (!launchedExtras)
            GlobalScope.launch {
                proc.get().processExtras(extras)
            }

        return super.onStartCommand(intent, flags, startId)
    }


}
