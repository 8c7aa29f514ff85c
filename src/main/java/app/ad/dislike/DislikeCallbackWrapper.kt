/*
 * Shows a short toast with the given text through the nested AdLog helper.
 */
package app.ad.dislike

import android.content.Context
import android.widget.Toast

class DislikeCallbackWrapper {
    object AdLog {
        @JvmStatic
        fun showToast(context: Context, text: CharSequence) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
