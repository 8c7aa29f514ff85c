package app.scenes.type

/** The scene triggers by the name their popups report. */
enum class TriggerType(val type: String) {
    DAILY_LIMIT("daily_limit")
}
