package common.observable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A live value that starts empty. */
open class ObservableValue<T> : MutableLiveData<T>() {
    /** The current value (null while empty). */
    fun get(): T? = value

    /** Observes every value set from now on, for as long as the process runs (on the main thread). */
    fun observe(observer: Observer<in T>) = observeForever(observer)

    /** Sets [value] from any thread; observers get it on the main thread (Session.waiters). */
    fun add(value: T) = postValue(value)
}
