/*
 * Shows an unlock screen that loads an ad into its layout and reports each ad status to a caller.
 * The close button and some ad statuses both end the hosting page through closeScreen. Once the
 * view exists, the ad loader is started with the view's lifecycle and a consumer that logs each
 * status, forwards it to onResult, and then may close the page. The title lives in the arguments
 * bundle, while onResult lives only in the field.
 */
package app.ui.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.loader.AdLoader
import ads.nativead.container.ContainerFactory
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.common.ads.nativeview.NativeAdRenderer
import app.cache.model.Consumer
import app.databinding.UlLayoutUnlockTemp1Binding
import app.text.codec.ByteDecoder
import app.api.base.ui.AppComponent
import app.base.BaseFragment
import app.common.util.runtime.AppLogger

class ScreenFragment : BaseFragment() {

    /**
     * The getter returns an empty string when there are no arguments. The setter uses
     * requireArguments, which throws if none are set, so create attaches a Bundle before assigning
     * the title.
     */
    var title: String
        get() = arguments?.getString("title") ?: ""
        set(value) = requireArguments().putString("title", value)
    /**
     * The default consumer ignores statuses, so a fragment built without create reports nothing.
     */
    var onResult: Consumer<AwardStatus> = Consumer { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        return UlLayoutUnlockTemp1Binding.inflate(inflater, container, false).also { v ->
            v.closeButton.setOnClickListener {
                closeScreen(this)
            }
        }

    }

    /**
     * The cast to UlLayoutUnlockTemp1Binding matches the binding that onCreateView inflates.
     * Changing the layout there means changing this cast too.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.factory.get().loadAdWithCallback(
            title = title,
            adContainer = ContainerFactory.create((binding() as UlLayoutUnlockTemp1Binding).adContainer),
            lifecycleOwner = viewLifecycleOwner,
            renderer = NativeAdRenderer(),
            consumer = Consumer {
                AppLogger.log(ByteDecoder.decode(byteArrayOf(), 143) + it)
                // The status is forwarded to onResult before the close check, so the caller sees
                // the status that closes the page.
                onResult.accept(it.owner)

                // 按状态的序号决定是否关闭页面
                when (it.owner.ordinal) {
                    // The choice depends on the declaration order of AwardStatus: a status with
                    // ordinal 5 leaves the page open, and reordering the enum changes which
                    // statuses close it.
                    4, 6, 7 -> closeScreen(this)
                    else -> {}
                }
            }
        )
    }

    companion object {
        init {
            // 类加载时解码一个字符串，结果未被使用
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (8 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Attaches a fresh Bundle first, because the title setter writes into the arguments.
         */
        fun create(title: String, consumer: Consumer<AwardStatus>) = ScreenFragment().apply {
            arguments = Bundle()
            this.title = title
            this.onResult = consumer
        }
        /**
         * Uses finishPage when the activity is an AppComponent, and otherwise finishes the
         * activity. When the fragment has no activity, nothing happens.
         */
        fun closeScreen(fragment: ScreenFragment) {
            (fragment.activity as? AppComponent)?.finishPage()
                ?: fragment.activity?.finish()
        }
    }
}
