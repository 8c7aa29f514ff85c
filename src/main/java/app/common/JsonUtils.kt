package app.common

import com.google.gson.Gson

/** Gson reading and writing of the cached models. */
object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}
