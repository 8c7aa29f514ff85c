package common.observable

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A live value that starts with [initial]. */
open class LiveData<T>(initial: T) : MutableLiveData<T>(initial) {
    /** Runs [task] on the main thread (BaseWidgetInitializer posts its start work so). */
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
