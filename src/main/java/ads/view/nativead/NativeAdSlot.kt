package ads.view.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ads.nativead.renderer.NativeAdRenderer
import app.ads.loader.menu.MenuItem2
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.strategy.view.session.listener.AdListener
import app.mediation.ad.manager.AppHolder
import app.sdk.ad.AdItem
import app.ads.view.nativead.strategy.base.AdStrategy
import app.timeout.ViewEvent
import support.config.ConfigSource

/**
 * One loaded ad in the pool: the mediation's loaded request ([info]) for a placement ([descriptor]).
 * A native ad's view is built by the caller's renderer from the ad's assets (AdStrategy: scaled to the
 * ad's content size); without a renderer the mediation's adapter shows the ad in the slot's container.
 */
open class NativeAdSlot(
    @JvmField val descriptor: Descriptor,
    @JvmField val info: AdItem,
) : AdStrategy() {
    @JvmField var priority: Int = info.priority
    private var shownListener: ViewEvent? = null

    val request: AdItem? get() = info
    val tracker: AdItem? get() = info
    val adType: String get() = info.type
    override val type: String get() = descriptor.type
    val slotIndex: Int get() = info.id
    val revision: Int get() = info.id
    val logTag: String get() = "[" + descriptor.kind + "]"

    /** Builds the ad's view for [positionName] in [container]. */
    open fun createView(
        positionName: String,
        container: AdContainer,
        primary: NativeAdRenderer?,
        secondary: NativeAdRenderer?,
        listener: AdListener,
    ): View {
        val parent = container.getParent() ?: throw IllegalStateException("no container for $positionName")
        if (primary == null && secondary == null) {
            // The adapter renders the ad itself into a frame of its own.
            val frame = FrameLayout(parent.context)
            AppHolder.getInstance().openAD(info, FrameHost(frame, container))
            return frame
        }
        shownListener = listener as ViewEvent
        return createView(positionName, container, primary, secondary, listener)
    }

    /** The ad's assets as the renderers read them; the content size and scale mode come from the request. */
    override fun resolveParams(context: Context, menuId: String, fragmentActivity: ConfigSource, adEvent: ViewEvent): MenuItem2 {
        val item = MenuItem2(
            info.id, info.extraParams["title"] ?: "", info.extraParams["desc"] ?: "", FrameLayout(context),
            info.getInt("scaleMode"), null, info.extraParams["action"] ?: "", info.extraParams["icon"] ?: "", null,
        )
        item.width = info.getInt("width")
        item.height = info.getInt("height")
        return item
    }

    /** Laid out in its slot: the ad counts as shown. */
    override fun onLayoutReady(): Boolean {
        info.shown = true
        info.putExtra("lockStatus", "1")
        shownListener?.onResume(info)
        return true
    }

    /** The pooled ad is no longer used: the mediation may drop it. */
    fun release() {
        info.closed = true
    }

    /** Puts the ad back unused after its page was detached. */
    fun recycle() {
        viewRef = null
    }

    /** The frame a self-rendering adapter draws into, inside the slot's container. */
    private class FrameHost(private val frame: FrameLayout, private val container: AdContainer) :
        ads.core.api.nativead.ToolHost {
        override fun getActivity() = container.getActivity()
        override fun getParent() = frame
        override fun addADView(view: View?, type: String?) {
            frame.removeAllViews()
            if (view != null) frame.addView(view)
        }
    }
}
