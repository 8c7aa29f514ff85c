/*
 * Plays one ad position, described by a Descriptor, within a Session. performStart checks for a
 * page, a host and a free config. It then either renders a view into the state holder or hands the
 * request to AppHolder.openAD. A single lazily built CachedPageSession serves as config for every
 * method here. It is attached in onStart and detached in close. State changes that carry a status
 * are reported to resultCallback as a MenuSlot.
 */
package ad.strategy.view

import android.text.TextUtils
import android.view.ViewGroup
import app.ads.sdk.core.loader.AdLogger
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.Session
import app.ads.sdk.core.logging.log
import app.cache.model.Consumer
import app.session.cache.AbstractPageSession
import app.session.cache.CachedPageSession
import app.ads.strategy.view.session.listener.AdListener
import ad.strategy.view.State
import app.ads.strategy.view.type.AdTypes
import app.base.core.common.util.log.LogUtil
import app.mediation.ad.manager.AdCache
import app.mediation.ad.manager.AdError
import app.mediation.ad.manager.AppHolder
import app.util.crypto.codec.bytes.ByteDecoder
import app.util.text.join.StringJoins
import com.vimedia.core.kinetic.jni.ADNative
import java.lang.ref.SoftReference
import secure.strings.codec.text.StringDecoder

class AdSlot2(
    val session: Session,
    val descriptor: Descriptor,
    val resultCallback: Consumer<MenuSlot<Session>>
) : LifecycleController(session.handler) {
    /**
     * Log tag for every AdLogger call in this class; it ends with the descriptor kind and a
     * closing bracket.
     */
    val tag: String = StringDecoder.decode(byteArrayOf(), 65) + descriptor.kind + ']'

    /**
     * Built on the first getConfig call and reused after that, so every method sees the same
     * CachedPageSession.
     */
    private val holder: Lazy<AbstractPageSession> = lazy {
        CachedPageSession(
            session,
            descriptor,
            ViewCreator(this)
        )
    }


    override fun onStart() {
        AdLogger.log(tag, ByteDecoder.decode(byteArrayOf(), 56))
        getConfig().attach()
    }

    override fun close() {
        super.close()
        // Clears the AdCache listener stored under this position's strategy name; nothing is
        // cleared when the native layer returns an empty name.
        AdCache.getInstance().let {
            val strategyName = ADNative.getStrategyName(descriptor.kind)
            if (!TextUtils.isEmpty(strategyName)) {
                it.listeners.put(strategyName, null)
            }
        }
        getConfig().detach()
    }

    /**
     * Only states whose getStatus is non-null reach resultCallback; the others only update the
     * base lifecycle.
     */
    override fun changeState(state: State, message: String) {
        super.changeState(state, message)
        state.getStatus()?.let {
            resultCallback.accept(
                MenuSlot<Session>(
                    session,
                    it,
                    message
                )
            )
        }
    }

    /**
     * Returns false when there is no page, no host, the host refuses this slot, or rendering
     * throws. A busy config throws instead. Every other path returns true, even when onOpenFail
     * has been reported.
     */
    override fun performStart(): Boolean {
        val logger = AdLogger
        logger.log(tag, StringDecoder.decode(byteArrayOf(), 57))
        val item = getConfig().page
        if (item == null) {
            logger.log(tag, StringDecoder.decode(byteArrayOf(), 245))
            return false
        }
        val host = stateHolder.host
        if (host == null) {
            logger.log(tag, ByteDecoder.decode(byteArrayOf(), 82))
            return false
        }
        if (!host.canHandle(toString())) {
            logger.log(tag, StringDecoder.decode(byteArrayOf(), 254))
            return false
        }
        if (getConfig().busy.get()) {
            throw Exception(ByteDecoder.decode(byteArrayOf(), 138))
        }
        val positionName = descriptor.kind
        val container = stateHolder
        val listener: AdListener = getConfig()
        // Ad types registered in AdTypes are rendered here as a view; every other type goes
        // through the native strategy path.
        val isNative = AdTypes.isRegistered(item.adType)
        logger.log(
            item.logTag,
            StringDecoder.decode(byteArrayOf(), 192) + isNative +
                StringDecoder.decode(byteArrayOf(), 2) + positionName
        )
        if (isNative) {
            val cache = AdCache.getInstance()
            val request = item.request
            if (request != null) {
                // Keyed by request id, so callbacks for that request reach this config's listener.
                cache.requestListeners.put(request.id, listener)
            }
            try {
                // reuse the cached view if it is still alive, otherwise build a new one
                var view = item.viewRef?.get()
                if (view == null) {
                    view = item.createView(positionName, container, primaryOptions, secondaryOptions, listener)
                    item.viewRef = SoftReference(view)
                }
                // A reused view may still be inside an earlier container. Android throws when a
                // child that already has a parent is added, so it is detached first.
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                container.addADView(view, item.type)
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onRenderFail()
                return false
            }
        } else {
            val cache = AdCache.getInstance()
            val request = item.request
            val strategyName = ADNative.getStrategyName(positionName)
            LogUtil.d("ad-manager", "openAD   strategyName = " + strategyName)
            LogUtil.d("ad-manager", "openAD   listener = " + listener)
            val error: AdError
            if (!TextUtils.isEmpty(strategyName)) {
                if (request != null) {
                    cache.requestListeners.put(request.id, listener)
                    // The open type is the strategy name up to its first underscore, so
                    // "splash_main" gives "splash"; a name without an underscore is used whole.
                    val openType = strategyName.substringBefore("_")
                    StringJoins.logJoined("openAD   openType = ", openType, "ad-manager")
                    request.params.put("openType", openType)
                    request.prepare()
                    request.params.put("strategyType", openType)
                    request.params.put("positionName", positionName)
                    // Returns at once; the outcome of the open arrives later through the listener
                    // registered above.
                    AppHolder.getInstance().openAD(request, container)
                    return true
                }
                // Both failures use code -1 and are passed to onOpenFail; only the message tells
                // them apart.
                error = AdError("-1", "adParam is null", "", "")
            } else {
                error = AdError("-1", "no this position", "", "")
            }
            listener.onOpenFail(error)
        }
        return true
    }


    override fun getConfig(): AbstractPageSession {
        return holder.value
    }
}
