/*
 * Holds, as one lazily built instance, the observable map of WeatherItem handlers keyed by type
 * and the observable tab configuration. The configuration's LiveData is created on first read and
 * filled from the bundled JSON through readBundled and parse. If no application context is known
 * at that moment, it stays empty until someone sets it.
 */
package app.registry

import android.content.Context
import android.mzctswc.yxectsapple.R
import androidx.lifecycle.MutableLiveData
import app.weather.model.WeatherItem
import com.platform.shell.base.global.AppGlobals
import org.json.JSONObject

/**
 * The tab handlers by type ([register]) and the tab configuration ([config]); until a configuration is set, the one
 * bundled with the app (res/raw/start_tab_config.json) is read.
 */
class Registry private constructor() {

    val handlers = MutableLiveData<Map<Int, WeatherItem>>(emptyMap())

    val config: MutableLiveData<TabConfig> by lazy {
        MutableLiveData<TabConfig>().also { data -> AppGlobals.context?.let { data.value = readBundled(it) } }
    }

    fun register(item: WeatherItem) {
        // Replaces the map rather than changing it, so observers receive a new value. An item
        // whose type is already present overwrites the old one.
        handlers.value = handlers.value.orEmpty() + (item.getType() to item)
    }

    companion object {
        @JvmStatic
        val instance by lazy { Registry() }

        @JvmStatic
        fun parse(json: String): TabConfig {
            val root = JSONObject(json)
            val array = root.optJSONArray("items")
            val items = if (array == null) null else (0 until array.length()).map {
                val item = array.getJSONObject(it)
                // Example: {"items":[{"type":2}]} gives TabConfig(-1, -1, [Item(2, null, 0)]). An
                // entry without "type" throws JSONException.
                TabConfig.Item(item.getInt("type"), item.optString("name").ifEmpty { null }, item.optInt("level"))
            }
            return TabConfig(root.optInt("platformCode", -1), root.optInt("accessCode", -1), items)
        }

        fun readBundled(context: Context): TabConfig =
            context.resources.openRawResource(R.raw.start_tab_config).bufferedReader().use { parse(it.readText()) }
    }
}
