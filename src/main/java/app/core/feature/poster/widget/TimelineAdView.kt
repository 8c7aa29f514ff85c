package app.core.feature.poster.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The poster's timeline ad slot: it follows the page that observes it, and its ad views go once the page is destroyed. */
class TimelineAdView(context: Context) : FrameLayout(context), DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        removeAllViews()
    }
}
