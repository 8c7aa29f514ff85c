/*
 * Finishes holder when a Boolean true arrives. Any non-Boolean value makes the cast throw.
 */
package app.base.mvvm

import androidx.lifecycle.Observer

class FinishObserver<T>(val holder: BaseMvvmActivity<*, *>) : Observer<T> {
    override fun onChanged(value: T) {
        val shouldFinish = value as Boolean
        if (shouldFinish) {
            holder.finish()
        }
    }
}
