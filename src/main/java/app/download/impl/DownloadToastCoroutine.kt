package app.download.impl

import android.widget.Toast

/**
 * Shows a short toast on behalf of the downloader.
 */
object DownloadToastCoroutine {
    
    /**
     * Shows a short toast with a fixed message.
     */
    fun show() {
        val message = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 168)
        Toast.makeText(AppStarter.getContext(), message, Toast.LENGTH_SHORT).apply {
            show()
        }
    }
}
