// Stands in for the mediation hub's config types (app.core.hub.ConfigType). The hub reports a type's config result to
// the app's start listener as the platform's start stage of the same order (InitStage).
package app.core.hub

import app.sdk.platform.core.startup.InitStage

enum class ConfigType {
    CTYPE_AD, CTYPE_MM, CTYPE_XYX, CTYPE_GAME;

    val stage: InitStage? get() = InitStage.values().getOrNull(ordinal)
}
