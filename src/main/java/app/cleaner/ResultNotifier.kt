/*
 * Toggles a result popup: an already added popup is removed, otherwise it is shown under the given
 * id. Every call first writes two log lines naming the popup and the id, then commits exactly one
 * ResultDialogTransaction.
 */
package app.cleaner

import android.util.Log
import app.codec.text.encoded.bytes.ByteValueDecoder
import support.security.text.codec.StringDecoder
import support.ui.fragment.ApkPopupEntry
import support.ui.fragment.FragmentManager
import support.ui.fragment.ResultDialogTransaction

object ResultNotifier {

    init {
        ByteValueDecoder.decode(byteArrayOf(), 203)
    }

    // The callers reach it under this name
    fun showResult(fragmentManager: FragmentManager, popupView: ApkPopupEntry, notificationId: Int, message: String) =
        toggleFragment(fragmentManager, popupView, notificationId, message)

    fun toggleFragment(fragmentManager: FragmentManager, popupView: ApkPopupEntry, notificationId: Int, message: String) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 189),
            ByteValueDecoder.decode(byteArrayOf(), 248) + popupView +
                ByteValueDecoder.decode(byteArrayOf(), 132) + notificationId
        )
        Log.i(
            ByteValueDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 121) + popupView +
                StringDecoder.decode(byteArrayOf(), 132) + notificationId
        )
        val transaction = ResultDialogTransaction(fragmentManager)
        // isAdded decides the direction, so two calls with the same popup first show it and then
        // remove it.
        if (popupView.isAdded()) {
            transaction.remove(popupView)
        } else {
            // An empty message is passed to show as null rather than as "".
            if (message.isEmpty()) {
                transaction.show(notificationId, popupView, null)
            } else {
                transaction.show(notificationId, popupView, message)
            }
        }
        transaction.commit()
    }
}
