package app.data.dao

/** One named step of a scene's cleaning task list; [action] runs the step and tells whether it succeeded. */
class NamedAction(val name: String, val action: suspend () -> Boolean)
