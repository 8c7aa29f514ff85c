package app.lottery.reward.common.base

/** A message a view model gives its screen to show once. */
data class MessageEvent(val message: String)
