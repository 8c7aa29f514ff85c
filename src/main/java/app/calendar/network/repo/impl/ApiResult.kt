package app.calendar.network.repo.impl

/** The outcome of a calendar request: the data, or the message of why there is none. */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()
    class Error(val message: String) : ApiResult<Nothing>()
}
