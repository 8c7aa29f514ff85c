// Stands in for the mediation platform's start stages (app.sdk.platform.core.startup.InitStage); the app tells them apart
// by their order only: the platform's base start first, then its ad configuration.
package app.sdk.platform.core.startup

enum class InitStage { BASE, AD }
