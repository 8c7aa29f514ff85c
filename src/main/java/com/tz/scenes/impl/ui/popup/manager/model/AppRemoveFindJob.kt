package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 查找安装包
 */
class AppRemoveFindJob(private val scenes: AppRemovePopupScenes) {

    suspend fun findApk(): Boolean {

        val size = "${(1..10).random()}"
        val builder = StringBuilder()
        oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0OOo0OO(byteArrayOf(), 179, builder, size)
        val message = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 20, builder)

        val entry = this.scenes.menuEntry
        val keys = arrayOf<String?>(size)
        val color = Color.parseColor(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 250)
        )
        val spannable = SpannableString(message)
        // colour the first occurrence of each key; stop at the first key that is missing
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = message.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        entry.subtitle = spannable
        return true
    }
}
