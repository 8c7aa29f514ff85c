/*
 * Declares a one-method interface whose onComplete takes no arguments and returns nothing.
 */
package app.popup.ui

interface Callback {

    fun onComplete()
}
