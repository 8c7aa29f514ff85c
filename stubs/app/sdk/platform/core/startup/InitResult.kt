// Stands in for the mediation platform's stage result (app.sdk.platform.core.startup.InitResult).
package app.sdk.platform.core.startup

enum class InitResult { SUCCESS, FAIL }
