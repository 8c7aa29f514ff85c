/*
 * Logs a fixed message for two AwardAction values, chosen by ordinal, and does nothing for any
 * other action.
 */
package app.redpacket.award.dialog

import app.common.util.runtime.AppLogger
import app.gold.lottery.animation.AwardAction

/**
 * 状态动作处理
 *
 * 按 AwardAction 的类型输出日志。
 */
internal object StatusActionHandler : (AwardAction) -> kotlin.Unit {
    override fun invoke(action: AwardAction) {
        // Ordinals follow declaration order, so reordering the AwardAction constants changes which
        // actions get logged.
        when (action.ordinal) {
            0x1 -> AppLogger.log(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 228))
            0x6 -> AppLogger.log(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 170))
        }
    }
}
