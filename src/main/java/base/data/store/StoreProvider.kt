package base.data.store

import android.util.Log

/** Named log stores: a store writes to the platform log under its name. */
object StoreProvider {
    @JvmStatic
    fun of(name: String): Store = Store(name)

    class Store(private val name: String) {
        fun info(message: String) {
            Log.i(name, message)
        }

        fun error(message: String) {
            Log.e(name, message)
        }
    }
}
