/*
 * Contract ConsoleHost implements and forwards: callback-based readiness check and fragment
 * opening.
 */
package app.request.handler

import app.cache.model.Consumer
import androidx.fragment.app.Fragment as ApkPopupEntry

interface Handler2 {
    fun checkReady(callback: Consumer<Boolean>)
    fun open(id: Int, path: String): ApkPopupEntry?
}
