/*
 * A holder for one RemoteState snapshot. Writers replace state as a whole, and readers call
 * current(), which gives null until something sets it. RemoteState and its nested types only carry
 * values: each getter returns its constructor argument unchanged.
 */
package app.props.core.main.remote

/** The remote state the debug console shows (config, source types, status, tasks, errors, session); none until set. */
object RemoteStateHolder {
    /**
     * Volatile, so a state set on one thread is seen by readers on other threads.
     */
    @Volatile
    var state: RemoteState? = null

    fun current(): RemoteState? = state
}

/**
 * Every part defaults to null, or false for initialized, and each part is independent of the
 * others, so a reader must check each accessor before using it.
 */
class RemoteState(
    private val config: Config? = null,
    private val typeSet: TypeSet? = null,
    private val statusInfo: StatusInfo? = null,
    private val taskGroup: TaskGroup? = null,
    private val errors: List<Any>? = null,
    private val session: Session? = null,
    private val initialized: Boolean = false,
) {
    fun config() = config
    fun typeSet() = typeSet
    fun statusInfo() = statusInfo
    fun taskGroup() = taskGroup
    fun errors() = errors
    fun session() = session
    fun isInitialized() = initialized

    class Config(
        private val sources: List<Any>? = null,
        private val backupSources: List<Any>? = null,
        private val sourceCode: Int = 0,
        private val sourceName: String? = null,
        private val fetchTime: Long? = null,
        private val syncTime: Long? = null,
        private val updateTime: Long? = null,
        val batchSize: Int? = null,
        private val refreshSize: Int? = null,
        private val abVersion: String? = null,
        private val region: String? = null,
        private val channel: String? = null,
        private val userGroup: String? = null,
        private val extraSources: List<Any>? = null,
        private val strategy: Int? = null,
    ) {
        fun sources() = sources
        fun backupSources() = backupSources
        fun sourceCode() = sourceCode
        fun sourceName() = sourceName
        fun fetchTime() = fetchTime
        fun syncTime() = syncTime
        fun updateTime() = updateTime
        fun refreshSize() = refreshSize
        fun abVersion() = abVersion
        fun region() = region
        fun channel() = channel
        fun userGroup() = userGroup
        fun extraSources() = extraSources
        fun strategy() = strategy
    }

    class Type(val type: Int)

    /**
     * Reads types by position, from firstType at index 0 to fourthType at index 3. getOrNull gives
     * null past the end, so with two types, thirdType and fourthType are null. An entry in the
     * list may itself be null.
     */
    class TypeSet(private val types: List<Type?>) {
        fun firstType() = types.getOrNull(0)
        fun secondType() = types.getOrNull(1)
        fun thirdType() = types.getOrNull(2)
        fun fourthType() = types.getOrNull(3)
    }

    class StatusInfo(private val summary: String) {
        fun summary() = summary
    }

    class Task(private val name: String, private val status: String) {
        fun name() = name
        fun status() = status
    }

    /**
     * ready is stored apart from tasks, and the two are never checked against each other; tasks
     * may be null whatever ready says.
     */
    class TaskGroup(private val tasks: List<Task>?, private val ready: Boolean) {
        fun tasks() = tasks
        fun isReady() = ready
    }

    class Session(private val token: String?, private val sessionId: String?) {
        fun token() = token
        fun sessionId() = sessionId
    }
}
