package app.core.common.scene

/** Scenes shown in this process, by key (filled as the splash and the popups show them). */
object SceneTracker {
    val shown = LinkedHashSet<String>()
}
