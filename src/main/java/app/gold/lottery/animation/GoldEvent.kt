package app.gold.lottery.animation

/** One step of a gold animation: the amount shown, and for a fly its progress (0..1). */
class GoldEvent(val state: State, val amount: Float = 0f, val progress: Float? = null) {

    enum class State { SHOWN, FLYING, PROGRESS, FINISHED }

    fun isShown() = state == State.SHOWN
    fun isFlying() = state == State.FLYING
    fun isProgress() = state == State.PROGRESS
    fun isFinished() = state == State.FINISHED
}
