/*
 * Turns the results and events of Baidu's content-feed SDK into the app's own ShareData items,
 * Result callbacks and AD log entries. AdListener gets one load response from NativeCPUManager. It
 * converts each IBasicCPUData into a ShareData, attaches a CpuViewBinder where needed, and hands
 * the list or an error to a Consumer at most once. NativeStatusCallback handles status events for
 * a single item. On one particular performance notification it calls the Session found for its
 * placement id; its other callbacks only write a log entry.
 */
package app.ads.sdk.baidu.cpu

import android.content.Context
import app.ads.core.feed.common.LogCategory
import app.request.handler.Session
import share.model.AppCredentials
import share.model.ShareData
import app.ads.core.feed.logging.log
import app.ads.sdk.core.loader.session.model.Session as FailureCallback
import app.cache.model.Consumer
import app.cache.model.Tagged as Result
import app.text.builder.strings.StringAppender
import app.text.codec.strings.decode.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import lib.text.codec.decode.TextDecoder

internal object ConsoleHost {

    init {
        TextDecoder.decode(byteArrayOf(), 42)
    }

    /**
     * Each instance is tied to one item: context and adData are kept so the performance callback
     * can pass them on to the session later.
     */
    internal class NativeStatusCallback(
        val context: Context,
        private val placementId: String,
        private val adData: ShareData
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The session lookup waits until the first matching notification and is then cached. If
         * find returns null, the safe calls below do nothing and the event is only logged.
         */
        private val lazyValue = lazy { Session.instance.find(placementId) }

        override fun onPrivacyLpClose() {
            LogCategory.AD.log(TextDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 144))
        }

        override fun onAdStatusChanged(s: String?, i: Int) {
            LogCategory.AD.log(
                TextDecoder.decode(byteArrayOf(), 115),
                StringDecoder.decode(byteArrayOf(), 75) + s + StringDecoder.decode(byteArrayOf(), 97) + i
            )
        }

        override fun onPermissionClose() {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 217))
        }

        /**
         * Only a notification equal to one decoded constant leads to session work. Items of type
         * 4, the type AdListener gives its second matched SDK type, report share success. Every
         * other type calls onLogin with the item. The log line is written on every call, after any
         * session call.
         */
        override fun onNotifyPerformance(s: String?) {
            if (s == StringDecoder.decode(byteArrayOf(), 29)) {
                if (adData.type == 4) {
                    lazyValue.value?.onShareSuccess(context, FailureCallback(StringDecoder.decode(byteArrayOf(), 78)))
                } else {
                    lazyValue.value?.onLogin(context, adData)
                }
            }
            LogCategory.AD.log(TextDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 9) + s)
        }

        override fun onAdDownloadWindowShow() {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 119))
        }

        override fun onPermissionShow() {
            LogCategory.AD.log(TextDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 126))
        }

        override fun onPrivacyClick() {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 104), TextDecoder.decode(byteArrayOf(), 101))
        }
    }

    /**
     * Builds a single Result for callback from whichever SDK callback arrives first, onAdError or
     * onAdLoaded.
     */
    internal class AdListener(
        private val owner: AppCredentials,
        private val callback: Consumer<Result<List<ShareData>>>
    ) : NativeCPUManager.CPUAdListener {
        /**
         * Shared by onAdError and onAdLoaded, so only the first of them calls accept. A later
         * onAdError still logs, while a later onAdLoaded does nothing at all.
         */
        private val loaded = AtomicBoolean(false)

        override fun onAdError(message: String?, code: Int) {
            LogCategory.AD.log(
                StringDecoder.decode(byteArrayOf(), 241),
                StringDecoder.decode(byteArrayOf(), 105) + message + TextDecoder.decode(byteArrayOf(), 197) + code
            )
            if (loaded.compareAndSet(false, true)) {
                // A null message is replaced by a decoded default so the Result always carries
                // text. The SDK's code is passed through unchanged.
                callback.accept(Result(code, message ?: TextDecoder.decode(byteArrayOf(), 191)))
            }
        }

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            if (loaded.compareAndSet(false, true)) {
                // An empty list is reported as code 1. A list whose items are all skipped below
                // still ends in code 0 with no items.
                if (list.isEmpty()) {
                    callback.accept(Result(1, StringDecoder.decode(byteArrayOf(), 229)))
                    return
                }
                val owner = owner
                val items = ArrayList<ShareData>()
                if (list.isNotEmpty()) {
                    for (data in list) {
                        LogCategory.AD.log(
                            StringDecoder.decode(byteArrayOf(), 45),
                            StringDecoder.decode(byteArrayOf(), 124) + data.title +
                                StringDecoder.decode(byteArrayOf(), 199) + data.type
                        )
                        val type = data.type
                        // this kind of item is skipped while the session has it disabled
                        if (type == StringDecoder.decode(byteArrayOf(), 118) && !Session.instance.enabled) {
                            continue
                        }
                        val w = ShareData()
                        w.title = data.title
                        w.description = data.desc
                        w.text = data.author
                        w.url = data.contentClickUrl
                        w.defaultLabel = TextDecoder.decode(byteArrayOf(), 81)
                        w.enabled = data.isNeedDownloadApp
                        w.caption = data.baiduLogoUrl
                        w.brandName = data.brandName
                        data.hotId
                        w.author = data.hotWord
                        // The SDK image value gets a decoded prefix; when there is no image,
                        // imageUrl stays null.
                        w.imageUrl = data.image?.let { StringDecoder.decode(byteArrayOf(), 42) + it }
                        data.score
                        w.credentials = owner
                        // Large image URLs are used when present and non-empty; otherwise the
                        // small ones are used, and these may be null.
                        val tags = if (data.imageUrls.isNullOrEmpty()) {
                            data.smallImageUrls
                        } else data.imageUrls
                        // Example: an item of the first matched type becomes type 3 with only its
                        // thumbnail as tags. An unmatched item with three image URLs becomes type
                        // 1 with those three tags. An unmatched item with no large images and
                        // empty small images becomes type 0.
                        when (type) {
                            TextDecoder.decode(byteArrayOf(), 18) -> {
                                w.type = 3
                                w.tags = listOf(data.thumbUrl)
                            }
                            TextDecoder.decode(byteArrayOf(), 82) -> {
                                w.type = 4
                                w.tags = tags
                            }
                            StringDecoder.decode(byteArrayOf(), 192) -> {
                                w.type = 5
                            }
                            else -> {
                                val imageSize = tags?.size ?: 0
                                w.type = if (imageSize > 0) 1 else 0
                                w.tags = tags
                            }
                        }
                        // Type-5 items get no CpuViewBinder, and the branch above sets no tags for
                        // them either.
                        if (w.type != 5) {
                            w.sharedViews = CpuViewBinder(data, w)
                        }
                        items.add(w)
                    }
                }
                LogCategory.AD.log(
                    TextDecoder.decode(byteArrayOf(), 132),
                    TextDecoder.decode(byteArrayOf(), 196) + items.size
                )
                // Code 0 marks success and carries the converted items in SDK order.
                callback.accept(Result(0, TextDecoder.decode(byteArrayOf(), 28), items))
            }
        }

        override fun onVideoDownloadSuccess() {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 84))
        }

        override fun onVideoDownloadFailed() {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 77), StringDecoder.decode(byteArrayOf(), 31))
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>?, dataPostBackListener: NativeCPUManager.DataPostBackListener?) {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 161), TextDecoder.decode(byteArrayOf(), 112) + map)
        }

        override fun onExitLp() {
            LogCategory.AD.log(StringDecoder.decode(byteArrayOf(), 104), TextDecoder.decode(byteArrayOf(), 28))
        }

        /**
         * Logs the dislike: a decoded prefix with reasonIndex, then a separator and the reason.
         * Casting to Any? makes a null reason appear as the text null.
         */
        override fun onDisLikeAdClick(reasonIndex: Int, reason: String?) {
            val tag = TextDecoder.decode(byteArrayOf(), 211)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 78, builder, reasonIndex)
            LogCategory.AD.log(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 199)).append(reason as Any?).toString()
            )
        }
    }
}
