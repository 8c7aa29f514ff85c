package app.launch.internal

import android.content.Context
import android.content.Intent

/** Opens a route that the router hands on. */
fun interface RouteDispatcher {
    fun dispatch(context: Context, intent: Intent): Boolean
}
