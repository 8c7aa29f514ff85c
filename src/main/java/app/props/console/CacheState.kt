package app.props.console

import java.util.concurrent.atomic.AtomicReference

/** Whether the cache counts as cleared, worked out once a process by the console's cache row. */
object CacheState {
    val cleared = AtomicReference<Boolean?>()
}
