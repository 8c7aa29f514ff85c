/*
 * Carries the remote settings fields: SettingsPresenter parses title, summary and value as floats
 * for the min, max and current value, and matches rank against Item codes. toString joins computed
 * labels with each field and returns the builder passed through a final transform.
 */
package app.control.curve

import app.network.Timestamp

data class SettingsRecord(
    var title: String?,
    var summary: String?,
    var value: String?,
    var rank: Int?
) : Timestamp() {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 42)).append(title)
            .append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 33)).append(summary)
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 201)).append(value)
            .append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 215)).append(rank)
        return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(-93), 138, builder)
    }
}
