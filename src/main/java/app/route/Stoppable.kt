/*
 * Gives implementers a single no-argument release call.
 */
package app.route

interface Stoppable {
    fun release()
}
