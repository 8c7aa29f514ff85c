package share.config

import app.request.handler.Session
import share.model.LifecycleCallbacks

/** Where the news lists place their ads: after [firstPageGroupAfterItem] items on the first page, then every [interval] items. */
class FeedAdConfig {
    var adsDisabled: Boolean = false
    var firstPageGroupAfterItem: Int = 3
    var interval: Int = 5

    /** The ad lifecycle registered for a news list's key. */
    fun callbacksFor(key: String): LifecycleCallbacks? = Session.instance.find(key)

    companion object {
        private val single by lazy { FeedAdConfig() }

        @JvmStatic
        fun getInstance(): FeedAdConfig = single
    }
}
