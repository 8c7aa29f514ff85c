@file:JvmName("StateCodes")

package app.sdk.init

import app.core.hub.ConfigType as State

fun toCode(state: State): Int = when (state.ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    else -> throw NoWhenBranchMatchedException()
}
