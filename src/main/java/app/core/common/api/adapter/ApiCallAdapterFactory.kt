package app.core.common.api.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The API client's adapter for service methods that return [Deferred] (ConfigApi): the call runs at once and the
 * Deferred completes with the body, or fails with [HttpException] on an unsuccessful answer or with the call's error.
 * [errorMapper], when given, turns a failure into the error the Deferred fails with.
 */
class ApiCallAdapterFactory(private val errorMapper: ((Throwable) -> Throwable)?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return DeferredAdapter<Any>(bodyType, errorMapper)
    }

    private class DeferredAdapter<T>(
        private val bodyType: Type,
        private val errorMapper: ((Throwable) -> Throwable)?
    ) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) deferred.complete(body)
                    else fail(HttpException(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) = fail(t)

                private fun fail(t: Throwable) {
                    deferred.completeExceptionally(errorMapper?.invoke(t) ?: t)
                }
            })
            return deferred
        }
    }
}
