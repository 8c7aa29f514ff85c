/*
 * Shows short toasts centered on screen, using the inflated base_black_toast layout as the view
 * and the application Context. mainHandler is a lazily built Handler on the main looper, where a
 * ToastRunnable can be posted.
 */
package app.base.common.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.common.R
import app.base.common.context.AppContext
import support.common.ext.delegate.lazyValue

object ToastUtils {
    val mainHandler: Handler by lazyValue { Handler(Looper.getMainLooper()) }


    fun showToast(message: CharSequence?) {
        // A null message shows nothing.
        if (message != null) {
            val toast = Toast(AppContext.appContext)
            val view = LayoutInflater.from(AppContext.appContext).inflate(R.layout.base_black_toast, null);
            // The cast requires the layout's root view to be a TextView.
            val tvContent: TextView = view as TextView
            tvContent.text = message
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
