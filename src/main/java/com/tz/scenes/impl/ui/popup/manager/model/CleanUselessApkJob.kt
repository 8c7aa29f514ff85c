/*
 * Deletes each pending task's package through ApkCleaner, then reports the freed size in the
 * popup. It adds up the installTime of each task whose delete succeeds, and clears the shared
 * tasksRef. Next it formats the total and builds a message around it. Finally it sets the footer
 * and sets the message as the icon with the size text colored.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import app.support.text.codec.core.TextDecoder
import com.runtime.helpers.shared.core.CodeHelpers
import com.runtime.strings.codec.core.StringDecoder
import com.common.lib.utils.file.clean.ApkCleaner

internal fun ApkUselessPopupScenes.cleanUselessApk() {
    val apps = getTasks()
    var freedBytes = 0L

    if (apps != null) {
        for (app in apps) {
            // Only successful deletes count, e.g. installTimes 1000 and 500 with only the first
            // deleted give 1000.
            if (ApkCleaner.delete(app.versionName)) {
                freedBytes += app.installTime
            }
        }
    }
    // Reset after the loop whether or not getTasks returned anything.
    tasksRef.set(null)

    val freedText = ApkCleaner.formatSize(freedBytes)
    val builder = StringBuilder()
    CodeHelpers.appendDecoded(byteArrayOf(), 154, builder, freedText)
    val message = CodeHelpers.appendDecodedAndBuild(byteArrayOf(), 207, builder)

    popup.setFooter(StringDecoder.decode(byteArrayOf(), 105))

    val keywordColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 223))
    val keywords = arrayOf<String?>(freedText)

    // Colors the first occurrence of the freed size in the message
    val spannable = SpannableString(message)
    for (keyword in keywords) {
        // A parsed color of 0 or a null keyword leaves the message uncolored.
        if (keywordColor != 0 && keyword != null) {
            val matchIndex = message.indexOf(keyword)
            // A keyword missing from the message ends the loop, so the message gets no span.
            if (matchIndex < 0) {
                break
            }
            CodeHelpers.setColorSpan(
                keywordColor,
                spannable,
                matchIndex,
                matchIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    popup.setIcon(spannable)
}
