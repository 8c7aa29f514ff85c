/*
 * Opens the lottery main screen. On creation it sets the status bar to the lottery color and
 * replaces the window content with a fragment resolved through an ARouter route, using a fade
 * transition.
 */
package app.container

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.frame.app.page.component.activity.AppComponent
import core.lottery.ui.res.R
import core.security.text.codec.bytes.ByteValueDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : AppComponent() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main);
        window.statusBarColor = statusBarColor

        // The route must yield a Fragment, because the cast throws on null or on any other type.
        val fragment =
            ARouter.getInstance()
                .build(ByteValueDecoder.decode(byteArrayOf(), 212)).navigation() as Fragment

        // The fragment's simple class name serves as its tag for findFragmentByTag.
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName).commit()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadData() {

    }
}
