/*
 * Hosts one fragment obtained from the router: it first tints the status bar with the console
 * fragment's color, then builds a route from a decoded path and shows the resulting fragment as
 * the whole window content.
 */
package app.mirorio.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.AppComponent
import core.console.base.ui.ConsoleFragment
import com.alibaba.android.arouter.launcher.ARouter as Router
import core.strings.codec.bytes.impl.ByteDecoder

@Route(path = "/mirorio/pages/main")
class MainPageActivity : AppComponent() {
    override fun initContentView() {
        window.statusBarColor = ContextCompat.getColor(this, ConsoleFragment.colorStatusBar)
        // navigation() returns a nullable Any, so this cast throws if the route yields null or
        // something that is not a Fragment.
        val fragment = Router.getInstance().build(ByteDecoder.decode(byteArrayOf(), 224)).navigation() as Fragment
        supportFragmentManager.commit {
            replace(android.R.id.content, fragment)
        }

    }
}
