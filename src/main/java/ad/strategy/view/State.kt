package ad.strategy.view

import app.ads.sdk.core.loader.session.model.AwardStatus

/**
 * Where an ad request stands in the load and show pipeline. The pipeline branches on the positions:
 * 3 an ad is at hand (start showing), 4 a load run is over (take one from the pool), 8 to 11 the request ends.
 * [getStatus] is what a show reports to its caller, [getAwardStatus] what a preload reports.
 */
enum class State(private val status: AwardStatus?, private val awardStatus: AwardStatus?) {
    IDLE(null, null),
    QUEUED(null, null),
    STARTED(null, null),
    SUCCESS(AwardStatus.LOADED, null),
    READY(null, null),
    CACHED(null, null),
    SHOWN(AwardStatus.SHOWN, null),
    CLICKED(AwardStatus.CLICKED, null),
    CLOSED(AwardStatus.CLOSED, null),
    FAILED(AwardStatus.ERROR, AwardStatus.ERROR),
    TIMEOUT(AwardStatus.ERROR, AwardStatus.ERROR),
    DESTROYED(null, null),
    REWARDED(AwardStatus.REWARD, null),
    PAUSED(null, null),
    REJECTED(AwardStatus.ERROR, AwardStatus.ERROR);

    fun getStatus(): AwardStatus? = status

    fun getAwardStatus(): AwardStatus? = awardStatus

    companion object {
        // The names the pipeline's files use for the same states.
        @JvmField val INITIAL = IDLE
        @JvmField val Queued = QUEUED
        @JvmField val Ready = READY
        @JvmField val Cached = CACHED
        @JvmField val Timeout = TIMEOUT
        @JvmField val ERROR = FAILED
        @JvmField val RELOADABLE = SUCCESS
        @JvmField val CLICK = CLICKED
        @JvmField val STOP = CLOSED
        @JvmField val RESUME = SHOWN
        @JvmField val PAUSE = PAUSED
        @JvmField val REWARD = REWARDED

        /** What a preload that found its ad reports. */
        @JvmStatic
        fun getSlot(): AwardStatus? = AwardStatus.LOADED
    }
}
