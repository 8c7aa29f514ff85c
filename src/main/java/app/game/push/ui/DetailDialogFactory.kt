/*
 * Builds a full-screen, non-cancelable dialog fragment for a Route2 component. createFragment
 * turns the component's built context into a PickerState, stores it in the fragment's argument
 * bundle and attaches a count listener. That listener hands control back to the route callback
 * when the fragment reports a count of zero or less.
 */
package app.game.push.ui

import android.os.Bundle
import app.cache.model.Consumer
import app.cache.pagekey.RouteSpec.RouteRequest
import app.route.factory.FragmentProvider
import app.route.factory.RouteFactory
import app.route.service.ActionCallback
import app.sheet.picker.PickerState
import app.ui.screen.card.dialog.config.DialogConfig
import androidx.fragment.app.Fragment as ApkPopupEntry
import common.text.decode.StringDecoderUtil

class DetailDialogFactory(val component: RouteFactory.Route2) :
    FragmentProvider {
    /**
     * Uses the same offset, full-screen and non-cancelable settings as ResultDialogFactory.
     */
    override fun configure(dialogConfig: DialogConfig) {
        dialogConfig.offset = 1
        dialogConfig.fullScreen = true
        dialogConfig.cancelable = false
    }

    override fun createFragment(
        request: RouteRequest,
        callback: ActionCallback
    ): ApkPopupEntry {
        val ctx = component.build()
        val state = PickerState(
            100,
            request.isLoggedIn(),
            component.path
        )
        state.name = ctx.valueAt(1)
        state.title = ctx.valueAt(2)
        state.subtitle = ctx.valueAt(3)
        state.icon = ctx.valueAt(4)
        state.sortOrder = ctx.name
        // parse is called after valueAt and name are read but before cacheKey and toMap, which is
        // the same parse-then-cacheKey order that ResultDialogFactory follows.
        ctx.parse()
        state.sourceName = ctx.cacheKey
        state.extras = ctx.toMap()
        state.selected = component.isEnabled
        val resultCallback = EmptyResultCallback<Int>(callback)
        val bundle = Bundle()
        bundle.putParcelable(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 214), state)
        val fragment = GamePushFragment()
        fragment.arguments = bundle
        fragment.countListener = resultCallback
        return fragment
    }

    // Runs the callback once the reported count drops to zero or below
    internal class EmptyResultCallback<T>(val callback: ActionCallback) :
        Consumer<T> {
        override fun accept(value: T) {
            // The cast throws ClassCastException for a non-Int T. For example, accept(0) or
            // accept(-1) runs the callback and accept(2) does nothing, and every later
            // non-positive report runs it again.
            if ((value as Int) <= 0) {
                callback.execute()
            }
        }
    }
}
