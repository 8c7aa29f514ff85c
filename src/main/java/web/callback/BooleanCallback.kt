/*
 * A single-method listener that receives one boolean result.
 */
package web.callback

interface BooleanCallback {
    fun onResult(value: Boolean)
}
