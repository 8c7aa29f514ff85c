package app.cache

import android.content.Context
import app.common.JsonUtils

/** The calendar page's answers kept between runs, each under its request key with its model's type. */
object CalendarCache {

    class Entry(val type: String, val json: String?)

    private val prefs
        get() = AppContextHolder.context.getSharedPreferences("calendar_cache", Context.MODE_PRIVATE)

    fun get(key: String): Entry? {
        val json = prefs.getString(key, null) ?: return null
        return Entry(prefs.getString("$key#type", "") ?: "", json)
    }

    fun put(key: String, value: Any) {
        prefs.edit()
            .putString(key, JsonUtils.toJson(value))
            .putString("$key#type", value.javaClass.name)
            .apply()
    }
}
