package app.libcommon.databinding

import app.award.lib.common.util.formatDecimal

/** Formats a balance for the wallet views: at most [scale] decimals, trailing zeros dropped (the text reads back as a float). */
object NumberFormatter {
    @JvmStatic
    fun format(value: Float, scale: Int): String = formatDecimal(value, scale)
}
