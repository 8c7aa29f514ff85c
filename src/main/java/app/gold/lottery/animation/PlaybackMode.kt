package app.gold.lottery.animation

/** How the lottery animations play. */
enum class PlaybackMode {
    DEFAULT, AUTOPLAY, NORMAL, SLOW, CONTINUOUS
}
