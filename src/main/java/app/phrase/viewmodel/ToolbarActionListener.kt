package app.phrase.viewmodel

import android.content.Intent
import app.lib.base.core.di.holder.AppHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * 头部工具栏的监听，持有 NewPhraseFragment：
 * onBackClick 通过应用上下文发出一个 Intent，onWalletClick 结束宿主 Activity。
 */
class ToolbarActionListener(
    private val fragment: NewPhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        o0o00000.o000O0oO.o0oo00oO.o0oo00oO.o0oo00oO(AppHolder.baseAppComponent.context)
                .oOOo00O0(Intent(o0oo00oO.oO0oooOo(byteArrayOf(), 0)))
    }


    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
