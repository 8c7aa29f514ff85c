package common.observable

import androidx.lifecycle.MutableLiveData

/** A live value that starts with [initial]. */
open class LiveData<T>(initial: T) : MutableLiveData<T>(initial)
