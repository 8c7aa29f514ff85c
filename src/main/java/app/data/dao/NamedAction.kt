package app.data.dao

/** One named step of a scene's cleaning task list; [action] runs the step and tells whether it succeeded. */
class NamedAction(val name: String, val action: suspend () -> Boolean) {
    /** The step's state as the task page shows it: 2 running, 3 done. */
    var priority: Int = 0
}
