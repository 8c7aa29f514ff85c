package app.base.core.common.framework.fragment.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.platform.shell.base.entry.app.ComponentHolder

/**
 * The view-model base of the clock models (TimeTicker): they register with the application's context
 * ([requireContext]) and [stop] what they started once their owner is gone.
 */
abstract class BaseAgreementFragment : ViewModel() {

    fun requireContext(): Context = ComponentHolder.baseAppComponent.context()

    open fun stop() {}

    override fun onCleared() {
        stop()
    }
}
