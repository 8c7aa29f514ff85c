/*
 * Callback receiving one Boolean; a lambda can implement it.
 */
package app.report.device

fun interface ResultCallback {
    fun onResult(value: Boolean)
}
