package app.route.handler

import android.content.Context
import android.content.Intent

/** Opens the page that an incoming intent leads to; each call answers with a result code. */
interface RouteHandler {
    fun route(context: Context, intent: Intent?): Int

    fun onRouteFailed(context: Context, intent: Intent?): Int
}
