/*
 * An ARouter service for a news SDK. initSdk takes the app's identity, its channel and a cache
 * directory, getNews returns a NewsPageHost for the given query values, and
 * wrapInsetCompatFragment returns a wrapped fragment.
 */
package app.service.sdk

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import androidx.fragment.app.Fragment

interface NewsProvider : IProvider {
    fun initSdk(application: Context?, appId: String, appKey: String, channel: String, cacheDir: String)

    fun getNews(appkey: String, contentType: String, classfiy: String, finder: String, callbackUrl: String, device: String): NewsPageHost
    fun wrapInsetCompatFragment(fragment: Fragment): Fragment
}
