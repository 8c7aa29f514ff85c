/*
 * Shows a web page in a fragment reachable through an ARouter route. When the activity is created,
 * it reads a WebParams object from the shared KeyValueStore and copies its values into fields,
 * then looks up an InterruptProvider through ARouter. The activity-scoped WebViewController then
 * configures the WebView, with an interrupt if the provider gave one, and the URL is loaded. A
 * back callback walks the WebView history and, once none is left, asks the host to finish.
 */
package app.download

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.pipe.sense.databinding.WebBinding
import com.base.core.lib.common.page.AppComponent
import com.base.core.lib.common.page.BaseFragment
import com.base.core.lib.common.store.KeyValueStore
import app.cache.xlog.XLog
import com.data.kv.core.ext.access.KvReader
import com.util.text.codec.bytes.ByteDecoder
import kotlinx.coroutines.launch
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import params.WebParams
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment<WebBinding, AppComponent>() {

    private val viewModel by lazy {
        // Scoped to the activity, so every fragment of that activity that asks gets the same
        // WebViewController instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WebViewController::class.java]
    }

    var url: String = ""
    private var title: String = ""
    private var dynamicText: String = ByteDecoder.decode(byteArrayOf(), 115)
    private var clearHistory: Boolean = false
    private var dynamic: InterruptProvider? = null
    val flag = AtomicBoolean(false)

    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Stays DEFAULT_FLAG unless the WebView could step back; any other value means history
            // navigation consumed the press.
            var action: Int = DEFAULT_FLAG
            val webView: WebView? = binding.webView
            if (webView != null && webView.canGoBack()) {
                action = 1
                webView.goBack()
            }
            // No page history left: stop intercepting back and hand over to the host activity
            if (action == DEFAULT_FLAG) {
                isEnabled = false
                XLog.log(ByteDecoder.decode(byteArrayOf(), 28))
                val host = activity as? AppComponent
                if (host != null) {
                    // Launched in the host's lifecycleScope, so finishApp is cancelled with that
                    // scope if the host is destroyed first.
                    host.lifecycleScope.launch {
                        host.finishApp()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): WebBinding {
        return WebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Creates the shared store if none is set yet, so the non-null assertion below holds.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store = KeyValueStore.instance!!

        val config = KvReader.readObject(store, o0oo00oO.oO0oooOo(byteArrayOf(), 117)) as WebParams?
        if (config == null) {
            return
        }

        url = config.url
        title = config.title
        dynamicText = config.dynamicText
        clearHistory = config.clearHistory

        val discovered = ARouter.getInstance().build(o0oo00oO.oO0oooOo(byteArrayOf(), 244)).navigation()
        // Only an InterruptProvider result is kept; otherwise dynamic stays null and no interrupt
        // is created.
        if (discovered is InterruptProvider) {
            dynamic = discovered
        }

        binding.viewModel = viewModel

        if (dynamicText.isNullOrEmpty()) {
            dynamicText = ByteDecoder.decode(byteArrayOf(), 15)
        }

        val interrupt = dynamic?.createInterrupt(dynamicText)
        val web = binding.webView

        // No script to run once loaded (the title was passed here and run as JavaScript); the bridge client goes with an interrupt
        viewModel.setupWebView(web, null, interrupt, interrupt != null)
        // Runs after setupWebView and gets the activity as both of its first two arguments.
        interrupt?.init(requireActivity(), requireActivity(), binding.webView)
        viewModel.postUrl(url)

        // Retry goes through the view model's initial-URL load instead of calling loadUrl
        // directly.
        binding.retryButton.setOnClickListener { viewModel.loadInitialUrl(binding.webView) }
        binding.webView.loadUrl(url)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, hence the version check.
            binding.webView.setOnScrollChangeListener(ScrollListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is stopped before the WebView is destroyed, and any exception from either call
        // is ignored.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only fires while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    companion object {
        private const val DEFAULT_FLAG: Int = 0
    }
}
