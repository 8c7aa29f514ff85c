/*
 * Routed activity that places its content fragment into the container on a white window
 * background, and finishes instead when that fragment is missing or already in the container.
 */
package app.page

import android.graphics.drawable.ColorDrawable
import app.container2.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import support.ui.fragment.ApkPopupEntry
import support.ui.fragment.FragmentTransaction

@Route(path = "/quavilor/page/searching")
public class SearchingPage : ContainerActivity() {
    public override fun initFragment() {
        var contentFragment = this.contentFragment
        // Finish is reached both when contentFragment is null and when the container already holds
        // that same fragment.
        if (contentFragment != null && supportFragmentManager.findFragmentById(containerId) != contentFragment) {
            var contentFragment2 = this.contentFragment
            if (contentFragment2 != null) {
                showFragment(contentFragment2)
                return
            }
            return
        }
        finish()
    }

    public override fun setupWindow(): Boolean {
        // -1 is opaque white as an ARGB color int.
        getWindow().setBackgroundDrawable(ColorDrawable(-1))
        return super.setupWindow()
    }

    public fun showFragment(fragment: ApkPopupEntry) {
        var beginTransaction = FragmentTransaction(supportFragmentManager)
        beginTransaction.replace(containerId, fragment, fragment.javaClass.name)
        beginTransaction.commit()
    }
}
