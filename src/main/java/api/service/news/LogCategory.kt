package api.service.news

import app.logging.LogHelper

/** The log helpers its callers name as categories: LogHelper.log(LogCategory.NEWS, key, value). */
object LogCategory {
    @JvmField
    val NEWS: LogHelper = object : LogHelper() {}
}
