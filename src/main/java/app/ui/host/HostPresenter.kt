/*
 * Contract that dispatches a ScreenHost with optional top and bottom ad renderers, reports
 * success, and closes.
 */
package app.ui.host

import ads.nativead.renderer.NativeAdRenderer

interface HostPresenter {
    fun dispatch(screenHost: ScreenHost, topRenderer: NativeAdRenderer?, bottomRenderer: NativeAdRenderer?): Boolean
    fun close()
}
