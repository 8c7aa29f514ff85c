/*
 * Handles the header toolbar's two buttons on behalf of NewPhraseFragment.
 */
package app.phrase.viewmodel

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import app.lib.base.core.di.holder.AppHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * 头部工具栏的监听，持有 NewPhraseFragment：
 * onWalletClick 通过应用上下文发出一个 Intent，onBackClick 结束宿主 Activity。
 */
class ToolbarActionListener(
    private val fragment: NewPhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onWalletClick() {
        // LocalBroadcastManager delivers only to receivers registered in this process. It uses the
        // application context, so the fragment is not needed here.
        LocalBroadcastManager.getInstance(AppHolder.baseAppComponent.context)
                .sendBroadcast(Intent(o0oo00oO.oO0oooOo(byteArrayOf(), 0)))
    }


    override fun onBackClick() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }
}
