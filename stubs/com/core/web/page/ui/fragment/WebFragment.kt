// Stands in for the base library's web page fragment (com.core.web.page.ui.fragment.WebFragment) that the wallpaper
// page extends: the page gives its layout (0: no view of its own), initLayout runs once the host activity is created,
// and `scope` is the page's lifecycle scope.
package com.core.web.page.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class WebFragment : Fragment() {

    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun getLayoutRes(): Int

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutRes()
        return if (layout == 0) null else inflater.inflate(layout, container, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initLayout()
    }
}
