// Stands in for the mediation hub's config result status (app.core.hub.HubStatus): the platform's start result.
package app.core.hub

typealias HubStatus = app.sdk.platform.core.startup.InitResult
