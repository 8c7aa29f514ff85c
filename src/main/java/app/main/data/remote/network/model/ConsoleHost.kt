/*
 * Abstract HostBase subtype that declares no members of its own.
 */
package app.main.data.remote.network.model

abstract class ConsoleHost : HostBase()
