package app.game.feature.common.effect

/** The games' sound effects; each plays the raw sound named game_effect_<name> when the app has it. */
enum class EffectType {
    NONE,
    RESET,
}
