/*
 * Callback interface that receives a changed float value, an integer unit and a set of phrase
 * keys.
 */
package app.control

import app.award.dialog.PhraseKeys

interface CurveListener {
    fun onCurveChanged(value: Float, unit: Int, keys: PhraseKeys)
}
