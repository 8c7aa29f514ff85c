/*
 * Parses the input as a long id, using 0 when it is not a valid number, and wraps a TaskCallable
 * for that id in oO0OoO00.
 */
package app.download.impl

import o000O0oO.o0oo00oO.o0oo00oO.o0oo0O0O.oOO0O0o0.oOO0O0o0.oO0OoO00
import io.reactivex.rxjava3.functions.Function

internal object StringToLongMapper : Function<String, oO0OoO00<TaskCallable>> {
    override fun apply(input: String): oO0OoO00<TaskCallable> {
        // Non-numeric text such as "abc", or a value past Long range such as
        // "99999999999999999999", both become id 0.
        val id = input.toLongOrNull() ?: 0L
        return oO0OoO00(TaskCallable(id))
    }
}
