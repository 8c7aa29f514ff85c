/*
 * Base ViewModel whose launch helper runs suspend blocks in viewModelScope, so they are cancelled
 * when the ViewModel is cleared.
 */
package app.api.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {

    /**在viewModelScope中执行block，异常只打印不抛出*/
    fun <T> launch(block: suspend () -> T): Job {
        // The block's result is discarded; callers only get the Job to cancel or join.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
