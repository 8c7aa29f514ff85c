package app.download

import android.content.Context
import android.webkit.WebView

import o0o00000.oo00O0O.oOOoo00o_2

/**
 * 处理webview
 */
interface WebViewListener {
    /**
     * 初始化的处理
     */
    fun init(context: Context, owner: oOOoo00o_2?, view: WebView)

    /**
     * 完成执行
     */
    fun onPageDone(view: WebView, url: String)
}
