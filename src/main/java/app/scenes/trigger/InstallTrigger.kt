package app.scenes.trigger

import app.base.core.common.ui.app.baseAppComponent
import app.cache.xlog.XLog
import app.route.ErrorCodeException
import app.scenes.flow.InstallFlowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A scene trigger: once activated it hears its event ([handleEvent]); an event that passes [checkCondition] starts
 * the trigger's flow ([getStore]), one that a gate holds back is recorded with its reason.
 */
abstract class InstallTrigger {
    abstract val type: String

    abstract fun getStore(): InstallFlowManager

    abstract fun onActivate()

    abstract suspend fun checkCondition(currentTime: Any?): Boolean

    abstract fun onDeactivate()

    val manager: Manager by lazy { Manager(XLog.forTag(type)) }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun activate() = onActivate()

    fun deactivate() = onDeactivate()

    fun handleEvent(payload: Any?) {
        scope.launch {
            try {
                if (checkCondition(payload)) getStore().start(baseAppComponent.context(), type)
            } catch (e: ErrorCodeException) {
                manager.record(e.errorCode.toString() + " " + e.message)
            }
        }
    }

    /** The trigger's log: [log] for its steps, [record] for an event held back. */
    class Manager(private val logger: XLog.Logger) {
        fun log(message: String) = logger.info(message)

        fun record(message: String) = logger.warn(message)
    }
}
