package app.news.feed2

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.BackpressureStrategy
import org.reactivestreams.Subscriber
import popup.entry.ApkPopupEntry
import scene.PopupScenes

/**
 * The page of a tab: the fragment that the route [path] gives through ARouter; it completes empty when no page is
 * registered for the route.
 */
class ContentPageSource(val path: String) : PopupScenes<ApkPopupEntry>() {

    override fun subscribeActual(subscriber: Subscriber<in Fragment>) {
        Flowable.create({ emitter: FlowableEmitter<Fragment> ->
            val page = ARouter.getInstance().build(path).navigation() as? Fragment
            if (page != null) emitter.onNext(page)
            emitter.onComplete()
        }, BackpressureStrategy.LATEST).subscribe(subscriber)
    }
}
