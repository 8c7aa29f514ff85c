package app.download

import android.content.Context
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner

/**
 * 处理webview
 */
interface WebViewListener {
    /**
     * 初始化的处理
     */
    fun init(context: Context, owner: LifecycleOwner?, view: WebView)

    /**
     * 完成执行
     */
    fun onPageDone(view: WebView, url: String)
}
