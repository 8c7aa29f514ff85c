package com.phrase.ui.game.model

/** The scratch card's record of the day that the page saves to the server: scratches left and when it started. */
class ScratchRecord {
    var remainCount: Int = DAILY_COUNT

    var lastTime: Long = System.currentTimeMillis()

    /** Starts the record over for today. */
    fun reset() {
        remainCount = DAILY_COUNT
        lastTime = System.currentTimeMillis()
    }

    companion object {
        /** Scratches a day (as many as the lottery wheel's spins). */
        const val DAILY_COUNT = 30
    }
}
