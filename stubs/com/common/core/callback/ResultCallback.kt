// Stands in for the base library's two-value callback (com.common.core.callback.ResultCallback): a page hands its
// result back with itself.
package com.common.core.callback

fun interface ResultCallback<T, R> {
    fun invoke(t: T, r: R)
}
