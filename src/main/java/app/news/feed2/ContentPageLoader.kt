package app.news.feed2

import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.cache.pagekey.SdkComponentHolder
import io.reactivex.rxjava3.core.Flowable

/** Loads the page of [tab] for [host]: the fragment registered for the route the tab's entry names. */
class ContentPageLoader(val host: BaseFragment, val tab: SdkComponentHolder.TabSetItem) {
    fun load(): Flowable<Fragment> = ContentPageSource(tab.getName().orEmpty())
}
