/*
 * Wraps one loaded native ad request as a view factory that builds a MenuItem2 for display and
 * tracks its exposure. resolveParams looks up the loaded ad through AdLoader, derives text, image
 * URLs and a type code, and picks or builds a media view. It then sizes the item and keeps it in a
 * soft reference so later calls can reuse it. onLayoutReady reports exposure once, guarded by the
 * atomic reported flag, and removes this entry from AdCache. release clears the loaded-ad slot
 * and, for descriptors accepted by isTypeFact, either recycles or resets the request depending on
 * that flag.
 */
package app.ads.feed.nativead.entry

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import ads.nativead.NativeAdContainer
import shared.media.widget.PlayerView
import shared.text.codec.TextCodec
import app.loader.core.request.AdLoader
import app.loader.core.request.AdRequest
import app.loader.core.request.AppHolder
import app.ads.pool.AdCache
import app.view.factory.ViewFactory
import app.ads.feed.nativead.base.event.AdEventListener
import app.ad.strategy.view.widget.ImageUrlView
import app.ads.feed.nativead.source.AdSourceUtils
import app.ads.loader.menu.MenuItem2
import app.ads.sdk.core.loader.session.model.AdSource
import app.ads.sdk.core.loader.session.model.Descriptor
import app.config.helper.ConfigType
import app.ads.common.model.log.info
import app.cache.AppContextHolder
import app.text.codec.StringCodec
import app.text.util.StringHelper

/**
 * The descriptor supplies the type, the log tag suffix and the cache key, while the request
 * supplies the id, priority, extras and exposure reporting.
 */
class AdEntry(
        val descriptor: Descriptor,
        val request: AdRequest
) : ViewFactory() {

    companion object {
        /**
         * State passed to request.reset when release finds the entry was never exposed.
         */
        const val INITIAL = 0
    }

    val logTag = StringCodec.decode(byteArrayOf(), 172) + descriptor.name + "]"

    /**
     * A soft reference lets the garbage collector reclaim the built item under memory pressure,
     * after which the next resolveParams call builds it again.
     */
    var cachedView: SoftReference<MenuItem2>? = null

    val id = request.adId()
    val priority = request.priority()

    /**
     * Set at most once, in onLayoutReady, and read by release to choose between recycle and reset.
     */
    val reported: AtomicBoolean = AtomicBoolean(false)

    fun release(){
        boundTarget = null
        // Assigns null to the slot for this ad id rather than removing the key.
        AppHolder.getInstance().loadedAds[request.adId()] = null
        if (AdSourceUtils.isTypeFact(descriptor)) {
            cachedView = null
            ConfigType.INFO.info(logTag, TextCodec.decode(byteArrayOf(), 170) + reported.get())
            // An exposed request is recycled, while an unexposed one is reset to INITIAL.
            if (reported.get()) {
                request.recycle()
            }else{
                request.reset(INITIAL)
            }
        }
    }

    override fun getType(): String {
        return descriptor.getType()
    }

    override fun resolveParams(context: Context, positionName: String, lifecycleOwner: LifecycleOwner?,
                      listener: AdEventListener?): MenuItem2 {
        // A still-reachable cached item is returned at once, skipping the ad lookup and view
        // creation.
        cachedView?.get()?.let { return it }
        val adInstance: NativeAdContainer =
                AdLoader.getInstance().findAd(request) ?: throw Exception(TextCodec.decode(byteArrayOf(), 77))
        request.extras["positionName"] = positionName
        val id = request.adId()
        val title = adInstance.title() ?: ""
        val desc = adInstance.description() ?: ""
        val action = adInstance.actionText() ?: StringCodec.decode(byteArrayOf(), 142)
        // Uses a random entry of the image list, then the icon URL, then an empty string.
        val nativeImgStr = adInstance.mImageList?.randomOrNull()
            ?: adInstance.mIconUrl ?: ""
        // Prefers the icon; with no icon and images [a, b], it takes whichever image was drawn
        // above.
        val nativeImgStr2 = adInstance.mIconUrl ?: nativeImgStr
        val nativeImgStr3 = adInstance.mLogoBitmap
        // 渲染类型映射为内部类型码，未匹配时为 4
        val type: Int = when (adInstance.renderType) {
            TextCodec.decode(byteArrayOf(), 242) -> 1
            StringCodec.decode(byteArrayOf(), 210) -> 2
            StringCodec.decode(byteArrayOf(), 30) -> 3
            else -> 4
        }
        // The ad's own media view is used when it has one; otherwise a view is built from the type
        // code.
        val view = adInstance.mediaView() ?: run {
            ConfigType.INFO.info(logTag, TextCodec.decode(byteArrayOf(), 97))
            when (type) {
                3 -> {
                    PlayerView(context).also { mPlayerView ->
                        //VideoPlayer创建
                        val metadata: MediaMetadata = MediaMetadata.Builder()
                                .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                                .build()

                        val mediaItem = UriMediaItem.Builder(Uri.parse(nativeImgStr)).setMetadata(metadata).build()
                        val mPlayer = MediaPlayer(context)
                            mPlayerView.setPlayer(mPlayer)
                            mPlayer.setMediaItem(mediaItem)
                            // Playback starts only after prepare completes, and runs on the
                            // single-thread executor.
                            mPlayer.prepare().addListener(Runnable {
                                mPlayer.play()
                            }, Executors.newSingleThreadExecutor())
                            (lifecycleOwner ?: context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    mPlayer.close()
                                    owner.lifecycle.removeObserver(this)
                                }
                            })
                    }
                }
                else -> {
                    ImageUrlView(context).also {
                        it.scaleType = ImageView.ScaleType.FIT_XY
                        it.setImageUrl(nativeImgStr)
                    }
                }
            }
        }
        
        val toInt8 = AdSourceUtils.parseSource(request.sourceName())
        val adPlat = request.params?.get(StringCodec.decode(byteArrayOf(), 65)) ?: ""
        val toInt9 = AdSourceUtils.parseSource(adPlat)
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 2, builder, adPlat)
        ConfigType.INFO.info(logTag, builder.append(StringCodec.decode(byteArrayOf(), 63)).append(toInt9)
                .append(TextCodec.decode(byteArrayOf(), 123)).append(toInt8).toString())

        // The view is used directly only when both the request source name and the params platform
        // parse to a known AdSource.
        val adView: View = if (toInt8 != AdSource.AdSourceUnknown && toInt9 != AdSource.AdSourceUnknown) {
            view
        } else {
            // 未知广告平台时用容器包裹 View
            RelativeLayout(AppContextHolder.instance.getContext()).also { container ->
                (view.parent as? ViewGroup)?.removeAllViews()
                container.addView(view)
            }
        }

        val result = MenuItem2(
                id, title, desc, adView,
                type, adInstance.mImageList, action, nativeImgStr2, nativeImgStr3
       )
        // Converts the dp value from extras to pixels with rounding; 300 at density 2.0 gives (600
        // + 0.5).toInt() = 600, and a missing or non-numeric value gives 0.
        val widthValue = request.extras[TextCodec.decode(byteArrayOf(), 168)]
                .let { h -> h?.toFloatOrNull() ?: 0f }
        val heightValue = request.extras[TextCodec.decode(byteArrayOf(), 231)]
                .let { h -> h?.toFloatOrNull() ?: 0f }
        result.width = (widthValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        result.height = (heightValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        ConfigType.INFO.info(logTag, TextCodec.decode(byteArrayOf(), 162) + type
                + TextCodec.decode(byteArrayOf(), 107) + widthValue
                + StringCodec.decode(byteArrayOf(), 84) + heightValue)

        // For type 4, layout params found on the view override the dp-based size.
        if (type == 4) {
            var layoutParams = adView.layoutParams
            // When the view's own params lack a positive width and height, its children are
            // scanned and the loop stops at the first child whose params have both.
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && adView is ViewGroup) {
                val childCount = adView.childCount
                for (i in 0 until childCount) {
                    layoutParams = adView.getChildAt(i).layoutParams
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                        break
                    }
                }
            }
            if (layoutParams != null) {
                ConfigType.INFO.info(logTag, TextCodec.decode(byteArrayOf(), 197) + layoutParams.width
                        + TextCodec.decode(byteArrayOf(), 154) + layoutParams.height)
                result.width = layoutParams.width
                result.height = layoutParams.height
            }
        }

        result.sourceFactory = AdSourceFactory(adInstance)

        result.eventCallback = AdLogTagMain(listener)

        // The item is cached only after its source factory and event callback are attached.
        cachedView = SoftReference(result)

        return result
    }

    override fun onLayoutReady(): Boolean {
        // compareAndSet ensures the exposure callbacks and report run once, even on repeated or
        // concurrent calls.
        if (reported.compareAndSet(false, true)) {
            ConfigType.INFO.info(logTag, StringCodec.decode(byteArrayOf(), 30))
            request.onExposed()
            request.reportExposed()
            val adCache = AdCache.getInstance()
            // This entry is removed from the list stored under the descriptor's cache key,
            // provided that list exists and is non-empty.
            val adPositionName = descriptor.cacheKey

            //移除缓存
            adCache.entries[adPositionName]?.takeIf { it.isNotEmpty() }?.remove(this)
        }
        // Returns true on every call, whether or not this call did the reporting.
        return true
    }
}
