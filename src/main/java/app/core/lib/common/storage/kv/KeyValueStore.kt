package app.core.lib.common.storage.kv

/** The app's key-value store as the welcome dialog reaches it: the shared MMKV-backed store. */
object KeyValueStore {

    @JvmStatic
    val shared get() = app.base.core.common.storage.kv.KeyValueStore
}
