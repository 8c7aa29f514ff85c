/*
 * loadLogState copies ProxyManager's log flag into logEnabled with setValue, so it must be called
 * on the main thread.
 */
package app.props.console

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.props.core.main.ProxyManager

/** The debug console's log switch. */
class ConsoleViewModel : ViewModel() {
    val logEnabled = MutableLiveData<Boolean>()

    fun loadLogState() {
        logEnabled.value = ProxyManager.instance.isLogEnabled()
    }
}
