/*
 * Lazily opens one private-mode SharedPreferences file and shares a single Editor for all writes;
 * the getters read straight from the preferences object.
 */
package app.cache

import android.content.SharedPreferences
import app.core.strings.codec.ByteDecoder
import guard.runtime.text.StringDecoderUtil.StringDecoder

object PrefsStore {
    val preferences by lazy<SharedPreferences> {
        val application = AppContextHolder.application
        application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 80), 0)
    }

    /**
     * Created on first use, which also forces the preferences lazy; every put reuses this same
     * editor.
     */
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    fun getString2(key: String, default: String = ""): String {
        return preferences.getString(key, default) ?: default
    }

    fun getLong2(key: String, default: Long): Long {
        return preferences.getLong(key, default)
    }

    /**
     * Values of any other runtime type, such as Double or null, store nothing, but commit still
     * runs synchronously.
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }
    init { ByteDecoder.decode(byteArrayOf(), 18) }
}
