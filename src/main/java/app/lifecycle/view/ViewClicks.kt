/*
 * Calls listener with this view on the first click in each 500 ms window and drops later clicks in
 * that window.
 */
package app.lifecycle.view

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 防快速点击扩展方法
 */
fun View.onThrottledClick(listener: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            listener.invoke(this)
        }
}
