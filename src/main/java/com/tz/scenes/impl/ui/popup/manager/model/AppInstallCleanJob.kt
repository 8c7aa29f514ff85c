package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.common.lib.utils.file.clean.ApkCleaner

class AppInstallCleanJob(private val scenes: AppInstallPopupScenes) {

    suspend fun cleanApk(): Unit {
        var byteSum = 0L
        val targetApp = this.scenes.appInfoRef.get()

        if (targetApp != null && ApkCleaner.delete(targetApp.versionName)) {
            byteSum += targetApp.installTime
        }

        this.scenes.appInfoRef.set(null)

        val cleanedSize = ApkCleaner.format(byteSum)
        val builder = StringBuilder()
        oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0OOo0OO(byteArrayOf(), 157, builder, cleanedSize)
        val message = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 203, builder)

        this.scenes.menuEntry.footerText =
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 2)
        val entry = this.scenes.menuEntry
        val keys = arrayOf<String?>(cleanedSize)
        val color = Color.parseColor(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 8)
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
