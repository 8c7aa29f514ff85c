package common.observable

import androidx.lifecycle.MutableLiveData

/** A live value that starts empty. */
open class ObservableValue<T> : MutableLiveData<T>()
