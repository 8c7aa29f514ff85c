package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 清除安装包
 */
class AppRemoveCleanJob(private val scenes: AppRemovePopupScenes) {

    suspend fun cleanApk(): Unit {

        val sizeBuilder = StringBuilder().append((1..10).random())
        val size = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(), 55, sizeBuilder)
        val builder = StringBuilder()
        oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0OOo0OO(byteArrayOf(), 18, builder, size)
        val message = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(byteArrayOf(), 180, builder)

        this.scenes.menuEntry.footer =
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 193)
        val entry = this.scenes.menuEntry
        val keys = arrayOf<String?>(size)
        val color = Color.parseColor(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 182)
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
        entry.icon = spannable

    }


}
