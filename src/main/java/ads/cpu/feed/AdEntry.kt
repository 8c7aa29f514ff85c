package ads.cpu.feed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.config.RequestKey
import app.news.adapter.NewsAdAdapter
import app.news.adapter.NewsContainerAdapter
import app.news.adapter.NewsImageAdapter
import app.news.adapter.NewsItemAdapter
import app.news.adapter.NewsVideoAdapter
import lib.news.feed.list.adapter.NewsListAdapter
import share.model.LifecycleCallbacks
import share.model.ShareData

/** Joins a news list to its item views and to the ad lifecycle of its key. */
object AdEntry {

    /** News items show by their type (1 and 4 with images, 3 video, 5 the content SDK's own ad, else text); ad slots show in a container. */
    @JvmStatic
    fun registerAdapter(activity: FragmentActivity, adapter: NewsListAdapter, key: String) {
        adapter.register(ShareData::class).to(
            NewsItemAdapter(key),
            NewsImageAdapter(key),
            NewsVideoAdapter(key),
            NewsAdAdapter(key)
        ).withKotlinClassLinker { _, item ->
            when (item.type) {
                1, 4 -> NewsImageAdapter::class
                3 -> NewsVideoAdapter::class
                5 -> NewsAdAdapter::class
                else -> NewsItemAdapter::class
            }
        }
        @Suppress("UNCHECKED_CAST")
        adapter.register(RequestKey::class.java as Class<Any>, NewsContainerAdapter(activity) {})
    }

    /** Hands the activity's resume, pause and destroy on to the list's ad lifecycle. */
    @JvmStatic
    fun attachEntry(activity: FragmentActivity, adapter: NewsListAdapter, callbacks: LifecycleCallbacks?) {
        callbacks ?: return
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = callbacks.onResume()
            override fun onPause(owner: LifecycleOwner) = callbacks.onPause()
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy()
        })
    }
}
