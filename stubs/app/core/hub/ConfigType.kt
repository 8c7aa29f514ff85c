// Stands in for the mediation hub's config types (app.core.hub.ConfigType). The hub reports a type's config result to
// the app's start listener as the platform's start stage it feeds (InitStage): the ad config the AD stage, the
// channel (MM) config the BASE stage.
package app.core.hub

import app.sdk.platform.core.startup.InitStage

enum class ConfigType {
    CTYPE_AD, CTYPE_MM, CTYPE_XYX, CTYPE_GAME;

    val stage: InitStage? get() = when (this) {
        CTYPE_AD -> InitStage.AD
        CTYPE_MM -> InitStage.BASE
        else -> null
    }
}
