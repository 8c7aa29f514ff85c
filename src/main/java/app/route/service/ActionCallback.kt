/*
 * Declares a single no-argument execute callback with no result.
 */
package app.route.service

interface ActionCallback {
    fun execute()
}
