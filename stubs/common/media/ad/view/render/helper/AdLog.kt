// Stands in for the ad renderer's helper (common.media.ad.view.render.helper.AdLog), which is not in the tree:
// releases the ads rendered into a container (their web views) before the container is emptied.
package common.media.ad.view.render.helper

import android.view.ViewGroup
import android.webkit.WebView

object AdLog {
    @JvmStatic
    fun clear(container: ViewGroup) {
        for (i in 0 until container.childCount) (container.getChildAt(i) as? WebView)?.destroy()
    }
}
