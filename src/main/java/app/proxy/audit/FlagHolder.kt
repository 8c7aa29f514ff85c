package app.proxy.audit

import androidx.lifecycle.MutableLiveData

/** The audit flag: observers hear each change (the main screen reloads its tabs). */
object FlagHolder {
    @JvmStatic
    val instance = MutableLiveData<Boolean>()
}
