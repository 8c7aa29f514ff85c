package core.module.base.log.ext

import app.logging.LogHelper

/** helper.d(key, value): a debug line under the helper's tag. */
fun LogHelper.d(key: String, value: String) {
    debug(key, value)
}
