/*
 * Routes to MainActivity through an explicit intent and returns 0. onRouteFailed starts nothing
 * and returns -1.
 */
package app.ui.nav.main

import android.content.Context
import android.content.Intent
import app.route.handler.RouteHandler
import com.dn.cxs.dragonking.MainActivity

class MainRouteHandler : RouteHandler {

    override fun route(context: Context, intent: Intent?): Int {
        val main = Intent(context, MainActivity::class.java)
        // Only the data URI is copied over; a null intent or null data leaves main with no data.
        if (intent != null) intent.data?.let { main.data = it }
        context.startActivity(main)
        return 0
    }

    override fun onRouteFailed(context: Context, intent: Intent?): Int =
        -1
}
