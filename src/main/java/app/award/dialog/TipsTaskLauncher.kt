/*
 * Wraps each dialog request in a TaskRunnable and submits it to a TaskTracker built from the
 * lifecycle owner. When the tracker runs the runnable, it calls coroutineScope(manager, tag) on
 * the dialog and passes every emitted Int status to the ui callback.
 */
package app.award.dialog

import android.app.Application
import app.base.component.AppComponentHolder
import app.base.framework.core.component.runtime.TaskTracker
import base.lib.dialog.BaseDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class TipsTaskLauncher(var component: LifecycleOwner) {
    val application: Application = AppComponentHolder.baseAppComponent.application()
    companion object{

    }
    /**
     * Each launcher has one tracker, and every enqueue call submits to it.
     */
    var tracker: TaskTracker = TaskTracker(component)
    fun enqueue(dialogFragment: BaseDialogFragment, manager: FragmentManager, tag: String, ui: (status: Int) -> Unit) {
        tracker.submit(TaskRunnable(dialogFragment, manager, tag,ui))
    }


    class TaskRunnable(
        private val dialogFragment: BaseDialogFragment,
        private val manager: FragmentManager,
        private val tag: String,
        private val ui: (status: Int) -> Unit
    ) : Runnable {
        override fun run() {
            dialogFragment.coroutineScope(manager, tag).subscribeBy(onNext = {

                ui.invoke(it)
            })
        }
    }

}
