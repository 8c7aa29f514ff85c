/*
 * Image view that either shows the app's own launcher icon or hides itself, decided once in init
 * from a ConfigStore parameter. getAppIcon looks up this package's ApplicationInfo and loads its
 * icon.
 */
package app.widget.image

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import app.config.core.ConfigStore
import app.strings.StringDecoder
import app.util.ByteDecoder

class AppIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any lookup failure gives null, and init then leaves the image unset while the view
            // stays visible.
            null
        }
    }

    init {
        val rtNa = ConfigStore.getParam(ByteDecoder.decode(byteArrayOf(), 44))
        // An empty parameter or the decoded match makes the view visible. Any other value sets it
        // GONE, so it takes no layout space.
        if (rtNa.isEmpty() || rtNa == StringDecoder.decode(byteArrayOf(), 205)) {
            visibility = View.VISIBLE
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            visibility = View.GONE
        }
    }
}
