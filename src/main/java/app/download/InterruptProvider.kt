package app.download

import android.content.res.Resources

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 拦截处理
 */
interface InterruptProvider : IProvider {
    /**
     * 根据url创建对应的WebView处理
     */
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(url: String?): WebViewListener?
}
