package app.feature.device.ui.databinding

import java.math.BigDecimal
import java.math.RoundingMode

/** Writes a balance as text, with at least two decimals, more when the unit is finer ([unitCode] = decimals). */
object SpeedFormatter {
    @JvmStatic
    fun format(value: Float, unitCode: Int): String =
        BigDecimal(value.toString()).setScale(maxOf(2, unitCode), RoundingMode.DOWN).toPlainString()
}
