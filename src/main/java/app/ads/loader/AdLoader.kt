package app.ads.loader

import android.app.Activity
import android.view.ViewGroup
import ads.nativead.container.ActivityContainer
import ads.nativead.container.ViewGroupContainer
import app.ui.host.HostPresenter
import app.ui.host.ScreenHost
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.AwardStatus as AdStatus
import app.ads.sdk.core.loader.session.model.Session
import ads.nativead.renderer.NativeAdRenderer
import app.cache.base.Holder
import app.cache.model.Consumer
import app.text.codec.bytes.ByteDecoder
import lib.listener.AdListener
import lib.util.text.decode.StringDecoder

/**
 * 广告加载器
 *
 * 统一的广告加载入口，将请求转发给当前持有的广告源
 */
class AdLoader private constructor() : Holder<AdSource>(), AdSource {

    companion object {
        private val loaderProvider = lazy { AdLoader() }

        init {
            // 类加载时调用一次解码器，结果不使用
            ByteDecoder.decode(byteArrayOf(), 208)
        }

        fun get(): AdLoader = loaderProvider.value

        @JvmStatic
        fun getInstance(): AdLoader = get()

        @get:JvmName("instance")
        val instance: AdLoader
            get() = get()

        /** The loader as its callers reach it: `AdLoader.factory.get()`. */
        val factory = this
    }

    /** The loader as some callers reach it: `AdLoader.Holder.get()`. */
    object Holder {
        fun get(): AdLoader = AdLoader.get()
    }

    /** The ad source the calls are forwarded to, installed at start. */
    var scope: AdSource?
        get() = value
        set(source) {
            value = source
        }

    /**
     * 检查广告是否可用
     *
     * @param id 广告ID
     * @return true表示广告已准备好
     */
    fun isAdAvailable(id: String): Boolean {
        return getAdCount(id) > 0
    }

    /**
     * 获取广告数量
     *
     * @param id 广告ID
     * @return 可用广告数，广告源未初始化时为0
     */
    override fun getAdCount(id: String): Int {
        AdConfig.log(ByteDecoder.decode(byteArrayOf(), 191), ByteDecoder.decode(byteArrayOf(), 51) + id)
        val count = value?.getAdCount(id) ?: 0
        return count
    }

    /**
     * 加载广告
     *
     * @param session 广告会话信息
     * @param host 宿主视图
     * @param slot 结果回调
     * @return 宿主展示器，广告源未初始化时为null
     */
    override fun loadAd(session: Session, host: ScreenHost, slot: Consumer<MenuSlot<Session>>): HostPresenter? {
        AdConfig.log(ByteDecoder.decode(byteArrayOf(), 130), ByteDecoder.decode(byteArrayOf(), 109) + session)
        val source = value
        if (source == null) {
            // 广告源未初始化，通知错误
            slot.accept(MenuSlot(session, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 214)))
            return null
        }
        return source.loadAd(session, host, BaiduSource(slot))
    }

    /**
     * 检查广告源状态
     *
     * @param id 广告ID
     * @param slot 结果回调
     * @return 广告源的检查结果，广告源未初始化时为false
     */
    override fun checkAd(id: String, slot: Consumer<MenuSlot<Session>>): Boolean {
        AdConfig.log(ByteDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 70) + id)
        return value?.checkAd(id, slot) ?: run {
            // 广告源未初始化，通知错误
            slot.accept(MenuSlot(Session(id), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 114)))
            false
        }
    }

    /**
     * 加载广告
     *
     * @param id 广告ID
     * @param host 宿主视图
     * @param slot 广告监听器
     * @param type 广告渲染器
     * @param prepare 会话的origin值
     * @param prepare1 会话的theme值
     * @param listener 结果回调
     * @return 宿主展示器
     */
    fun loadAdWithListener(
        id: String,
        host: ScreenHost,
        slot: AdListener? = null,
        type: NativeAdRenderer? = null,
        prepare: Int = 320,
        prepare1: Int = 0,
        listener: Consumer<MenuSlot<Session>>,
    ): HostPresenter? {
        val session = Session(id, slot, type).apply {
            origin = prepare
            theme = prepare1
        }
        return loadAd(session, host, listener)
    }

    /**
     * 加载广告（按调用方的参数名）
     *
     * @param title 广告ID
     * @param adContainer 宿主视图
     * @param lifecycleOwner 广告跟随的生命周期
     * @param renderer 广告渲染器
     * @param consumer 结果回调
     * @return 宿主展示器
     */
    fun loadAdWithCallback(
        title: String,
        adContainer: ScreenHost,
        lifecycleOwner: AdListener? = null,
        renderer: NativeAdRenderer? = null,
        consumer: Consumer<MenuSlot<Session>>,
    ): HostPresenter? {
        return loadAdWithListener(title, adContainer, lifecycleOwner, renderer, listener = consumer)
    }

    /**
     * 请求广告
     *
     * @param id 广告ID
     * @param host 宿主视图
     * @param slot 广告监听器
     * @param prepare 加载前接收会话的回调
     * @param prepare1 结果回调
     * @return 宿主展示器
     */
    fun requestAd(
        id: String,
        host: ScreenHost,
        slot: AdListener,
        prepare: Consumer<Session>,
        prepare1: Consumer<MenuSlot<Session>>,
    ): HostPresenter? {
        val session = Session(id, slot)
        prepare.accept(session)
        return loadAd(session, host, prepare1)
    }

    /**
     * 展示横幅广告
     *
     * @param id 广告ID
     * @param container 宿主容器
     * @param slot 广告监听器
     * @param prepare 结果回调
     * @return 宿主展示器
     */
    fun showBanner(
        id: String,
        container: ViewGroup,
        slot: AdListener,
        prepare: Consumer<MenuSlot<Session>>,
    ): HostPresenter? {
        val session = Session(id, slot)
        return loadAd(session, ViewGroupContainer(container), prepare)
    }

    /**
     * 在Activity中展示广告
     *
     * @param id 广告ID
     * @param activity 宿主Activity
     * @param slot 广告监听器
     * @param prepare 结果回调
     * @return 宿主展示器
     */
    fun showAd(
        id: String,
        activity: Activity,
        slot: AdListener,
        prepare: Consumer<MenuSlot<Session>>,
    ): HostPresenter? {
        val session = Session(id, slot)
        return loadAd(session, ActivityContainer(activity), prepare)
    }

    /**
     * 检查广告是否已加载
     *
     * @param id 广告ID
     * @return true表示广告已准备好
     */
    fun hasAd(id: String): Boolean {
        // 忽略检查结果回调
        return checkAd(id, Consumer<MenuSlot<Session>> { })
    }
}
