package com.base.frame.stat.limit

import com.content.news.sdk.ShowLimiter

/** Describes the show limiter's state for the log and the message of a turned-away request. */
object LimitInfo {
    fun blockedInfo(): String = "blocked=" + ShowLimiter.blockedScenes

    fun limitInfo(): String = "limit=" + ShowLimiter.limitedScenes

    fun coolingInfo(): String = "cooling=" + ShowLimiter.coolingScenes

    fun rejectMessage(): String = "rejected: " + blockedInfo() + ", " + limitInfo() + ", " + coolingInfo()
}
