package util.json.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's Gson, and lists read from JSON. */
object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJsonList(json: String, type: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
