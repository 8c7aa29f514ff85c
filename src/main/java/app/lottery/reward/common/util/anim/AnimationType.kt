package app.lottery.reward.common.util.anim

/** What an animation of the lottery screens drives; its position picks the [ValueAnimation] that plays it. */
enum class AnimationType {
    /** A view turned through the given angles ([ObjectAnimation]). */
    ROTATE,

    /** A number counted through the given values ([ValueAnimatorAnimation]). */
    NUMBER,

    /** A view turned to the last angle by its property animator ([PropertyAnimation]). */
    PROPERTY,

    /** A view turned by a tween ([TweenAnimation]). */
    TWEEN
}
