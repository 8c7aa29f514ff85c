package app.award.dialog

import android.app.Application
import app.base.framework.core.component.runtime.AppComponentHolder
import app.base.framework.core.component.runtime.TaskTracker
import app.base.framework.core.ui.BaseDialogFragment
import o000O0oO.o0oo00oO.o0oo00oO.o00Ooo00.o0oo0O0O
import o0o00000.o0OOOO0O.OOOO000.oO0oOoo0_2
import o0o00000.oo00O0O.oOOoo00o_2

class TipsTaskLauncher(var component: oOOoo00o_2) {
    val application: Application = AppComponentHolder.baseAppComponent.application()
    companion object{

    }
    var tracker: TaskTracker = TaskTracker(component)
    fun enqueue(dialogFragment: BaseDialogFragment, manager: oO0oOoo0_2, tag: String, ui: (status: Int) -> Unit) {
        tracker.submit(TaskRunnable(dialogFragment, manager, tag,ui))
    }


    class TaskRunnable(
        private val dialogFragment: BaseDialogFragment,
        private val manager: oO0oOoo0_2,
        private val tag: String,
        private val ui: (status: Int) -> Unit
    ) : Runnable {
        override fun run() {
            dialogFragment.coroutineScope(manager, tag).o0oo0O0O(onNext = {

                ui.invoke(it)
            })
        }
    }

}
