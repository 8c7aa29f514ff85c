package app.gold.lottery.animation

/** The states of the lottery sound player. */
enum class PlayerState {
    IDLE, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, COMPLETED, ERROR, RELEASED, BUFFERING;

    val label: String get() = name
}
