package app.sdk.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    /** Shows [fragment] in [containerId] in place of the one there. */
    @JvmStatic
    fun show(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
