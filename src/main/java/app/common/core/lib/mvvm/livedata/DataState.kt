package app.common.core.lib.mvvm.livedata

import androidx.lifecycle.MutableLiveData

/** The state of a loaded value: loading, loaded, or failed with a message; each may carry data. */
sealed class DataState<T>(val data: T?) {
    class Success<T>(data: T) : DataState<T>(data)
    class Loading<T>(data: T? = null) : DataState<T>(data)
    class Error<T>(val message: String, data: T? = null) : DataState<T>(data)

    fun isSuccess(): Boolean = this is Success

    fun isLoading(): Boolean = this is Loading

    /** Whether it carries nothing: no data or an empty list. */
    fun isEmpty(): Boolean = data == null || (data is Collection<*> && data.isEmpty())
}

/** A live value with its loading state. */
class StateLiveData<T> : MutableLiveData<DataState<T>>()
