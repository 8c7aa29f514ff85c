// Stands in for the ids of the H5 page SDK's layout (common.web.view.draw): the container its WebView is shown in.
package common.web.view.draw

import android.view.View

object ViewIds {
    @JvmField
    val webViewContainer: Int = View.generateViewId()
}
