/*
 * Hosts one fragment chosen at launch. loadData reads a route path from the intent extras,
 * resolves it through ARouter with the remaining extras as arguments, and shows the result in
 * containerViewId. setupViews draws the window edge to edge under a transparent status bar. If no
 * fragment is produced, the activity pops its back stack or finishes.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.cleaner.LogHelper
import app.cleaner.ResultNotifier
import core.frame.app.page.component.R
import core.frame.app.page.component.activity.AppComponent
import core.security.text.codec.bytes.ByteValueDecoder
import support.crypto.strings.codec.StringDecoder

@Route(path = "/open/activity/container")
open class FragmentContainerActivity : AppComponent() {

    companion object {
        init {
            StringDecoder.decode(
                byteArrayOf(),
                229
            )
        }
    }

    override fun setupViews(bundle: Bundle?) {
        // set Immersive style
        window.statusBarColor = Color.TRANSPARENT
        // These flags together with the transparent color let content extend behind the status
        // bar, so hosted views must handle the top inset themselves.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Cutout mode exists only from API 28; SHORT_EDGES lets content extend into the display
        // cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)

    }

    override fun loadData() {
        val intent = intent
        val extras = intent.extras
        var fragment: Fragment? = null
        if (extras == null) {
            LogHelper.logInfo(
                ByteValueDecoder.decode(
                    byteArrayOf(),
                    52
                ), ByteValueDecoder.decode(byteArrayOf(), 200)
            )
        } else {
            // A missing entry here leaves fragment null, which leads to the fallback below.
            val fragClassName =
                extras.getString(ByteValueDecoder.decode(byteArrayOf(), 16))
            if (fragClassName == null) {
                LogHelper.logInfo(
                    ByteValueDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(
                        byteArrayOf(), 216
                    )
                )
            } else {
                LogHelper.logError(
                    StringDecoder.decode(
                        byteArrayOf(),
                        51
                    ), ByteValueDecoder.decode(byteArrayOf(), 187) + fragClassName
                )
                // Dropping the entry found by the same decode call keeps it out of the bundle that
                // is forwarded to the routed target.
                extras.remove(ByteValueDecoder.decode(byteArrayOf(), 16))
                val fragmentObj: Any? =
                    ARouter.getInstance().build(fragClassName).with(extras).navigation()
                // navigation can yield null or an object of another type, and either one leaves
                // fragment null.
                if (fragmentObj != null && fragmentObj is Fragment) {
                    fragment = fragmentObj
                }
            }
        }
        LogHelper.logError(
            StringDecoder.decode(
                byteArrayOf(), 233
            ), StringDecoder.decode(byteArrayOf(), 85) + fragment
        )

        if (fragment != null) {
            ResultNotifier.showResult(supportFragmentManager, fragment, containerViewId, "")
        } else {
            // With no fragment to show, go back one entry if possible; otherwise close the
            // activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Subclasses can override this to host the fragment in a view of their own layout.
     */
    open val containerViewId: Int
        get() = android.R.id.content

}
