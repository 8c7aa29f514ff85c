/*
 * Offers news pages as an RxJava Flowable of fragments, plus a call that takes a LifecycleOwner.
 */
package app.service.sdk

import io.reactivex.rxjava3.core.Flowable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface NewsPageHost {
    fun getPages(): Flowable<Fragment>
    fun bindPage(callback: LifecycleOwner)
}
