package app.service.sdk

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2

interface NewsProvider : IProvider {
    fun initSdk(application: Context?, appId: String, appKey: String, channel: String, debug: Boolean)

    fun getNews(appkey: String, contentType: String, classfiy: String, finder: String, callbackUrl: String, device: String): NewsPageHost
    fun wrapInsetCompatFragment(fragment: O00O0oO_2): O00O0oO_2
}
