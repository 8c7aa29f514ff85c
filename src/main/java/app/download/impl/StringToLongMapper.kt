package app.download.impl

import o000O0oO.o0oo00oO.o0oo00oO.o0oo0O0O.oOO0O0o0.oOO0O0o0.oO0OoO00
import o000O0oO.o0oo00oO.o0oo00oO.oOO0O0o0.o0oo0O0O

object StringToLongMapper : o0oo0O0O<String, oO0OoO00<TaskCallable>> {
    override fun o0oo00oO(input: String): oO0OoO00<TaskCallable> {
        val id = input.toLongOrNull() ?: 0L
        return oO0OoO00(TaskCallable(id))
    }
}
