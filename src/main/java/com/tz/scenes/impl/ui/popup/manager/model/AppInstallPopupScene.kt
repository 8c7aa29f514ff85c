package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.tz.scenes.R
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import com.tz.scenes.impl.ui.popup.manager.SceneState

/**
 * 安装包
 */
class AppInstallPopupScene : SceneState() {

    override fun getIconRes(): Int {
        return R.drawable.img_pop_phone_screen
    }
    override fun getListener(): ItemGroup? {
        return null
    }
    override fun createPopupModel(): MenuEntry {
        return MenuEntry(
            9,
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 137),
            "",
            "",
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 209),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 164),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 160),
            "",
            "",
            false
        ).apply {
            position = 25
        }
    }


    override suspend fun showPopup(data: Any?): Boolean {
        val packageCount = (data as? String)?.toIntOrNull() ?: 4
        val description = oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o00OOO0O(
            byteArrayOf(), 115,
            StringBuilder().append(packageCount - 1)
        )

        val entry = this.menuEntry
        val content = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 11) + description
        val color = Color.parseColor(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 252)
        )
        val keys = arrayOf<String?>(description)
        val spannable = SpannableString(content)
        // colour and bold the first occurrence of each key; stop at the first key that is missing
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        entry.caption = spannable

        return true
    }
}
