package app.logging

/** One event line under this helper's tag. */
fun LogHelper.logEvent(key: String, value: String) = log(key, value)
