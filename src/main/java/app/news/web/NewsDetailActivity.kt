/*
 * Shows a news page in a full-screen WebView, with a title bar, retry and close controls, and an
 * ad slot. Callers go through startActivity, which puts title, url and sourceType into the Intent
 * and stores the finish callback in the companion. initView reads those extras back and finishes
 * early when url is empty; otherwise it configures the WebView and asks NewsWebViewModel to load
 * the page. LiveData streams from the view model drive the title, loading, progress and tab views
 * through observer classes that are given this activity. onDestroy tears the WebView down and then
 * fires the stored callback once.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.AdLoader
import app.api.base.ui.BaseMvvmActivity
import app.cache.model.Consumer
import app.logging.LogHelper
import app.logging.extensions.d
import app.logging.extensions.e
import app.news.appwidget.hot.widget.WidgetUpdater
import app.news.feed.ad.view.MediaSimpleAdView
import app.news.web2.CloseClickListener
import app.news.web2.DownloadIntentListener
import app.news.web2.LoadingVisibilityObserver
import app.news.web2.NewsTabVisibilityObserver
import app.news.web2.NewsWebChromeClient
import app.news.web2.NewsWebViewClient
import app.news.web2.NewsWebViewModel
import app.news.web2.NoopConsumer
import app.news.web2.ProgressObserver
import app.news.web2.RetryClickListener
import app.news.web2.TextZoomObserver
import app.news.web2.TitleTextObserver
import app.news.web2.WebUrlClickListener
import app.request.handler.Session
import telrinex.ui.provider.WidgetProvider
import ads.nativead.container.ContainerFactory
import news.R
import news.databinding.NewsDetailBinding

class NewsDetailActivity : BaseMvvmActivity<NewsDetailBinding, NewsWebViewModel>() {

    private var title: String = ""
    @JvmField
    var url: String = ""
    /**
     * Only the value 2 is acted on in this class, by the widget reset in initView. It is 0 when
     * the extra is absent.
     */
    private var sourceType: Int = 0

    companion object {
        // 页面关闭时的回调，通知调用方页面已关闭
        var onFinishCallback: Consumer<Boolean>? = null

        // 类加载时的字符串初始化
        init {
            // Runs once, when the companion is first initialized. All four return values are
            // discarded.
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 180)
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 137)
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 118)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 19)
        }

        fun startActivity(context: Context, title: String, url: String, sourceType: Int, onFinish: Consumer<Boolean>?) {
            val intent = Intent(context, NewsDetailActivity::class.java).apply {
                // Android requires NEW_TASK when an activity is started from a non-Activity
                // context such as the application context.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 92), title)
                putExtra(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 200), url)
                putExtra(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 200), sourceType)
            }
            // Stored before the launch, so the callback is already set by the time the new
            // instance can be destroyed.
            onFinishCallback = onFinish
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun createViewModel() = ViewModelProvider(this).get(NewsWebViewModel::class.java)

    override fun initObserver() {
        // 状态栏透明
        val window = window
        window.statusBarColor = Color.TRANSPARENT

        // 内容延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout extend under the status bar while keeping the insets stable.
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        }

        // Android 9.0+ 支持刘海屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // SHORT_EDGES lets the window draw into the display cutout area along the short edges.
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // Android 6.0+ 状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window?.let {
                // On M and later this assignment replaces the flags set above. The result is
                // LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN, without LAYOUT_STABLE.
                it.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
            }
        }

        // 隐藏返回按钮
        binding.titleBar.backButton.isVisible = false

        // 重试
        binding.retryView.setOnClickListener(RetryClickListener(this))

        // 关闭
        binding.closeView.setOnClickListener(CloseClickListener(this))

        // 返回
        binding.titleBar.backButton.setOnClickListener { goBackOrFinish() }
    }

    override fun initView(intent: Bundle?) {
        // 获取传递的参数
        title = this@NewsDetailActivity.intent?.getStringExtra(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 145)) ?: ""
        url = this@NewsDetailActivity.intent?.getStringExtra(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 30)) ?: ""
        sourceType = this@NewsDetailActivity.intent?.getIntExtra(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 119), 0) ?: 0

        // 打印接收到的参数
        LogHelper.d(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 179),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 126) + title
                + oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 144) + url
                + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 75) + sourceType)

        // Empty covers both a missing extra and an empty string, because of the fallbacks above.
        // finish still leads to onDestroy, so the caller's callback fires with true.
        if (url.isEmpty()) {
            // 如果没有 URL，返回上一页
            LogHelper.e(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 168),
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 54))
            finish()
            return
        }

        // 设置标题
        binding.titleText.text = title

        // 清除小部件状态并刷新小部件
        if (sourceType == 2) {
            WidgetProvider.setLastAction("")
            WidgetUpdater.update()
        }

        binding.webView.run {
            // 设置 WebView
            settings.run {
                // 允许 JavaScript 执行
                javaScriptEnabled = true

                // 启用宽视图端口
                useWideViewPort = true

                // 加载时缩放以适应屏幕
                loadWithOverviewMode = true

                // LOAD_DEFAULT uses cached responses when HTTP caching rules allow and otherwise
                // goes to the network.
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = true

                // 允许打开新窗口
                javaScriptCanOpenWindowsAutomatically = true

                // 自动加载图片
                loadsImagesAutomatically = true

                // 默认文本编码
                defaultTextEncodingName = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 60)

                domStorageEnabled = true
                blockNetworkImage = false

                // 允许 HTTPS 页面加载 HTTP 图片等被动内容，不加载 HTTP 脚本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // This setting exists only from LOLLIPOP on, hence the version check.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }

            }

            // 设置 WebViewClient 和 WebViewChrome
            webViewClient = NewsWebViewClient(viewModel)
            // Both clients get the same view model whose LiveData initData observes, so page
            // events reach the UI through it.
            webChromeClient = NewsWebChromeClient(viewModel)

            // 设置下载监听器
            setDownloadListener(DownloadIntentListener.INSTANCE)

        }

        // Called after the settings and clients are in place, so the first navigation already uses
        // them.
        viewModel.loadUrlInView(binding.webView, url)

        // 加载广告
        binding.adContainer.let { container ->
            val adLoader = AdLoader.getInstance()
            // The result callback is forwarded to NoopConsumer.INSTANCE.
            adLoader.loadAdWithListener(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 37),
                (ContainerFactory.create(container)),
                this@NewsDetailActivity,
                MediaSimpleAdView(), 360, 0, { NoopConsumer.INSTANCE.accept(it) })
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it stops receiving updates once the
     * activity is destroyed.
     */
    override fun initData() {
        // 监听全局状态变化
        Session.instance.onLiveSkip.observe(this, TextZoomObserver(this))

        // 监听标题变化
        viewModel.titleLiveData.observe(
            this@NewsDetailActivity, TitleTextObserver(this@NewsDetailActivity))

        // 监听加载状态
        viewModel.loadingLiveData.observe(
            this@NewsDetailActivity, LoadingVisibilityObserver(this@NewsDetailActivity))

        // 监听加载进度
        viewModel.progressLiveData.observe(
            this@NewsDetailActivity, ProgressObserver(this@NewsDetailActivity))

        // 监听页面准备就绪
        viewModel.pageReadyLiveData.observe(
            this@NewsDetailActivity, NewsTabVisibilityObserver(this@NewsDetailActivity))
    }

    /**
     * Gives the system back key the same behaviour as the title-bar back button.
     */
    override fun onBackPressed() {
        // 优先返回 WebView 上一页，无历史记录时退出 Activity
        goBackOrFinish()
    }

    /**
     * 重新加载当前页面（重试）
     */
    fun reload() {
        // Reloads the page last tracked by the view model, for example after in-page navigation.
        // It falls back to the launch url when currentUrl is null.
        viewModel.loadUrlInView(binding.webView, viewModel.currentUrl ?: url)
    }

    /**
     * WebView 可后退时返回上一页，否则关闭页面
     */
    fun goBackOrFinish() {
        // Example: after opening one link from the launch page, the first back returns to the
        // launch page and the second back finishes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy, so the view tree no longer holds
        // a destroyed view.
        binding.webView.let { webView ->
            // 从父容器移除 WebView
            webView.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(webView)
                }
            }
            // 销毁 WebView
            webView.destroy()
        }
        super.onDestroy()
        // On a configuration change the activity is recreated, so the caller is not told the page
        // closed. The WebView has already been destroyed by this point, and the new instance
        // builds its own.
        if (isChangingConfigurations) return

        // 回调通知调用方 Activity 已关闭
        onFinishCallback?.accept(true)
        // Cleared so the callback fires at most once and the companion drops its reference to it.
        onFinishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the activity; onResume below resumes it in the same
        // way.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

}
